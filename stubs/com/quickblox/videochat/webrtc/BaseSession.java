// Stand-in for the QuickBlox SDK's BaseSession (not served by any registry): the states a call
// session goes through (new, ringing, connecting, connected, closing, closed).
package com.quickblox.videochat.webrtc;

public abstract class BaseSession {

    public enum QBRTCSessionState {
        QB_RTC_SESSION_NEW,
        QB_RTC_SESSION_PENDING,
        QB_RTC_SESSION_CONNECTING,
        QB_RTC_SESSION_CONNECTED,
        QB_RTC_SESSION_GOING_TO_CLOSE,
        QB_RTC_SESSION_CLOSED
    }

    QBRTCSessionState state = QBRTCSessionState.QB_RTC_SESSION_NEW;

    BaseSession() {
    }
}
