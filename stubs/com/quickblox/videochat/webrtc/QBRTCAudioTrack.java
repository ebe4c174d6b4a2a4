// Stand-in for the QuickBlox SDK's QBRTCAudioTrack (not served by any registry): the microphone's
// audio stream of a call; enabled is whether it is sent.
package com.quickblox.videochat.webrtc;

public class QBRTCAudioTrack {

    private boolean enabled = true;

    QBRTCAudioTrack() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
