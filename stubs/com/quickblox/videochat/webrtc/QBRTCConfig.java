// Stand-in for the QuickBlox SDK's QBRTCConfig (not served by any registry): call settings; the
// most opponents a new session may have is checked by QBRTCClient.createNewSessionWithOpponents.
package com.quickblox.videochat.webrtc;

public class QBRTCConfig {

    private static boolean debugEnabled;
    private static int maxOpponentsCount = 10;

    private QBRTCConfig() {
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setMaxOpponentsCount(Integer count) {
        maxOpponentsCount = count;
    }

    static int maxOpponentsCount() {
        return maxOpponentsCount;
    }
}
