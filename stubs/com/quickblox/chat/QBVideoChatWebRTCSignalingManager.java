// Stand-in for the QuickBlox SDK's QBVideoChatWebRTCSignalingManager (not served by any registry):
// when another user calls a user logged in here, it makes the signalling channel between the two
// (once per pair) and tells that user's listeners (createdLocally = false); the listeners hand it
// to QBRTCClient, which then gets the call. Listeners are kept under the chat user logged in when
// each was added.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBVideoChatSignalingManagerListener;
import com.quickblox.stub.QBCloud;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QBVideoChatWebRTCSignalingManager {

    private final QBChatService service;
    final QBChatService.Listeners<QBVideoChatSignalingManagerListener> listeners = new QBChatService.Listeners<>();
    private final Map<String, QBWebRTCSignaling> signalings = new HashMap<>();

    QBVideoChatWebRTCSignalingManager(QBChatService service) {
        this.service = service;
    }

    public void addSignalingManagerListener(QBVideoChatSignalingManagerListener listener) {
        Integer userId = service.listenerKey();
        listeners.add(userId, listener);
        if (userId != null) {
            // Calls still ringing for this user now find a listener.
            QBCloud.offerPendingCalls(userId);
        }
    }

    public void removeSignalingManagerListener(QBVideoChatSignalingManagerListener listener) {
        listeners.remove(listener);
    }

    /**
     * The channel from opponentId to userId, made and announced when first needed; null while
     * userId has no listener here (the call then waits for one). Called on the main thread.
     */
    QBWebRTCSignaling signaling(int userId, int opponentId) {
        List<QBVideoChatSignalingManagerListener> userListeners = listeners.of(userId);
        if (userListeners.isEmpty()) {
            return null;
        }
        String key = userId + "<-" + opponentId;
        QBWebRTCSignaling signaling = signalings.get(key);
        if (signaling == null) {
            signaling = new QBWebRTCSignaling(userId, opponentId);
            signalings.put(key, signaling);
            for (QBVideoChatSignalingManagerListener listener : userListeners) {
                listener.signalingCreated(signaling, false);
            }
        }
        return signaling;
    }

    void clear() {
        listeners.clear();
        signalings.clear();
    }
}
