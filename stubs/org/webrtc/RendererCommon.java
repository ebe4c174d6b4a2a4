// Stand-in for WebRTC's org.webrtc.RendererCommon (its Android build is native code this build
// cannot use): how a video frame is fitted into its view.
package org.webrtc;

public class RendererCommon {

    private RendererCommon() {
    }

    public enum ScalingType {
        SCALE_ASPECT_FILL
    }
}
