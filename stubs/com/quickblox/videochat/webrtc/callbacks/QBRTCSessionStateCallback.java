// Stand-in for the QuickBlox SDK's QBRTCSessionStateCallback (not served by any registry): a call
// session's state changes and its media connection with the other user; called on the main thread.
package com.quickblox.videochat.webrtc.callbacks;

import com.quickblox.videochat.webrtc.BaseSession;

public interface QBRTCSessionStateCallback<T> {

    void onStateChanged(T session, BaseSession.QBRTCSessionState state);

    void onConnectedToUser(T session, Integer userId);

    void onDisconnectedFromUser(T session, Integer userId);

    void onConnectionClosedForUser(T session, Integer userId);
}
