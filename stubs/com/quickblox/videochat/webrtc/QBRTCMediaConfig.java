// Stand-in for the QuickBlox SDK's QBRTCMediaConfig (not served by any registry): the size the
// camera captures at (kept; the stand-in camera makes no frames).
package com.quickblox.videochat.webrtc;

public class QBRTCMediaConfig {

    private static int videoWidth;
    private static int videoHeight;

    private QBRTCMediaConfig() {
    }

    public static void setVideoWidth(int width) {
        videoWidth = width;
    }

    public static void setVideoHeight(int height) {
        videoHeight = height;
    }
}
