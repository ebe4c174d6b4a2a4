// Stand-in for the QuickBlox SDK's QBSystemMessagesManager (not served by any registry): sends
// system messages (to message.recipientId, not kept in any dialog) and holds the system-message
// listeners, kept under the chat user logged in when each was added.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.stub.QBCloud;

import org.jivesoftware.smack.SmackException;

public class QBSystemMessagesManager {

    private final QBChatService service;
    final QBChatService.Listeners<QBSystemMessageListener> listeners = new QBChatService.Listeners<>();

    QBSystemMessagesManager(QBChatService service) {
        this.service = service;
    }

    public void addSystemMessageListener(QBSystemMessageListener listener) {
        listeners.add(service.listenerKey(), listener);
    }

    public void removeSystemMessageListener(QBSystemMessageListener listener) {
        listeners.remove(listener);
    }

    /** Sent by the logged-in user; throws when no one is logged in or the message has no recipient. */
    public void sendSystemMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        Integer userId = service.listenerKey();
        if (userId == null) {
            throw new SmackException.NotConnectedException("You are not logged in to the chat");
        }
        try {
            QBCloud.sendSystemMessage(userId, message);
        } catch (QBResponseException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
