// Stand-in for the QuickBlox SDK's QBMessageStatusesManager (not served by any registry): holds
// the message-status (delivered / read) listeners, kept under the chat user logged in when each
// was added.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBMessageStatusListener;

public class QBMessageStatusesManager {

    private final QBChatService service;
    final QBChatService.Listeners<QBMessageStatusListener> listeners = new QBChatService.Listeners<>();

    QBMessageStatusesManager(QBChatService service) {
        this.service = service;
    }

    public void addMessageStatusListener(QBMessageStatusListener listener) {
        listeners.add(service.listenerKey(), listener);
    }

    public void removeMessageStatusListener(QBMessageStatusListener listener) {
        listeners.remove(listener);
    }
}
