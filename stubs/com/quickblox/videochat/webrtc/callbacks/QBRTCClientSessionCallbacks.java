// Stand-in for the QuickBlox SDK's QBRTCClientSessionCallbacks (not served by any registry): the
// client-wide session events (added with QBRTCClient.addSessionCallbacksListener): a new incoming
// session, a callee who never acted, and a session starting to close, on top of the session events.
package com.quickblox.videochat.webrtc.callbacks;

import com.quickblox.videochat.webrtc.QBRTCSession;

public interface QBRTCClientSessionCallbacks extends QBRTCSessionEventsCallback {

    void onReceiveNewSession(QBRTCSession session);

    void onUserNoActions(QBRTCSession session, Integer userId);

    void onSessionStartClose(QBRTCSession session);
}
