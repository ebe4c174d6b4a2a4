// Stand-in for BlurView's BlurAlgorithm (not served by any registry): the way a BlurView blurs.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
