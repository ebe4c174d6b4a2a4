// Stand-in for the QuickBlox SDK's QBRTCVideoTrack (not served by any registry): a video stream
// (the local camera or the other user) and the renderer views it is shown in; enabled is whether
// it is sent / shown. No frames exist in the stand-in.
package com.quickblox.videochat.webrtc.view;

import org.webrtc.SurfaceViewRenderer;

import java.util.ArrayList;
import java.util.List;

public class QBRTCVideoTrack {

    private final List<SurfaceViewRenderer> renderers = new ArrayList<>();
    private boolean enabled = true;

    public void addRenderer(SurfaceViewRenderer renderer) {
        if (renderer != null) {
            renderers.remove(renderer);
            renderers.add(renderer);
        }
    }

    public void removeRenderer(SurfaceViewRenderer renderer) {
        renderers.remove(renderer);
    }

    /** The renderer added last and not removed since, or null. */
    public SurfaceViewRenderer getRenderer() {
        return renderers.isEmpty() ? null : renderers.get(renderers.size() - 1);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled() {
        return enabled;
    }
}
