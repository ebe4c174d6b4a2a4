// Stand-in for the QuickBlox SDK's QBRTCTypes (not served by any registry): the kinds of call.
package com.quickblox.videochat.webrtc;

public class QBRTCTypes {

    private QBRTCTypes() {
    }

    public enum QBConferenceType {
        QB_CONFERENCE_TYPE_VIDEO
    }
}
