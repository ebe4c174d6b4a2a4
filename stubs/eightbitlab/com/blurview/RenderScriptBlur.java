// Stand-in for BlurView's RenderScriptBlur (not served by any registry): names the RenderScript
// blur; this stand-in blurs nothing, so it holds no RenderScript context.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }
}
