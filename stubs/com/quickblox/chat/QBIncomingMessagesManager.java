// Stand-in for the QuickBlox SDK's QBIncomingMessagesManager (not served by any registry): holds
// the dialog-message listeners, kept under the chat user logged in when each was added.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBChatDialogMessageListener;

public class QBIncomingMessagesManager {

    private final QBChatService service;
    final QBChatService.Listeners<QBChatDialogMessageListener> listeners = new QBChatService.Listeners<>();

    QBIncomingMessagesManager(QBChatService service) {
        this.service = service;
    }

    public void addDialogMessageListener(QBChatDialogMessageListener listener) {
        listeners.add(service.listenerKey(), listener);
    }

    public void removeDialogMessageListrener(QBChatDialogMessageListener listener) {
        listeners.remove(listener);
    }
}
