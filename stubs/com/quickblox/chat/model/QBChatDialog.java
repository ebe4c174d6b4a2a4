// Stand-in for the QuickBlox SDK's QBChatDialog (not served by any registry): a private dialog
// between two chat users. Sending stores the message in the cloud stand-in (QBCloud) and hands it
// to the other user's dialog-message listeners; readMessage / deliverMessage update the stored
// message's read / delivered ids and tell the sender's message-status listeners. The logged-in
// chat user (QBChatService) is the one acting.
package com.quickblox.chat.model;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.stub.QBCloud;

import org.jivesoftware.smack.SmackException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBChatDialog implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dialogId;
    private final ArrayList<Integer> occupantIds;

    /**
     * Made by DialogUtils (no id yet) and by QBRestChatService (stand-in plumbing, the app never
     * calls it).
     */
    public QBChatDialog(String dialogId, List<Integer> occupantIds) {
        this.dialogId = dialogId;
        this.occupantIds = new ArrayList<>(occupantIds);
    }

    public String getDialogId() {
        return dialogId;
    }

    /** Read by QBRestChatService (stand-in plumbing, the app never calls it). */
    public List<Integer> getOccupants() {
        return new ArrayList<>(occupantIds);
    }

    /**
     * The message goes out with the logged-in user as sender, and the send time when dateSent is
     * 0. A dialog built locally (no id yet) gets the id of the pair's private dialog.
     */
    public void sendMessage(QBChatMessage message, final QBEntityCallback<Void> callback) {
        QBResponseException error = null;
        Integer userId = QBCloud.chatUser();
        if (userId == null) {
            error = new QBResponseException("You are not logged in to the chat");
        } else {
            try {
                QBChatMessage sent = QBCloud.sendMessage(resolveDialogId(userId), userId, message);
                if (message.getSenderId() == null) {
                    message.setSenderId(sent.getSenderId());
                }
                if (message.getRecipientId() == null) {
                    message.setRecipientId(sent.getRecipientId());
                }
                if (message.getDateSent() == 0) {
                    message.setDateSent(sent.getDateSent());
                }
            } catch (QBResponseException e) {
                error = e;
            }
        }
        QBCloud.answer(callback, error);
    }

    public void readMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        Integer userId = QBCloud.chatUser();
        if (userId == null) {
            throw new SmackException.NotConnectedException("You are not logged in to the chat");
        }
        markRead(message, userId);
    }

    public void readMessage(QBChatMessage message, QBEntityCallback<Void> callback) {
        QBResponseException error = null;
        Integer userId = QBCloud.chatUser();
        if (userId == null) {
            error = new QBResponseException("You are not logged in to the chat");
        } else {
            try {
                markRead(message, userId);
            } catch (SmackException.NotConnectedException e) {
                error = new QBResponseException(e.getMessage());
            }
        }
        QBCloud.answer(callback, error);
    }

    public void deliverMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        Integer userId = QBCloud.chatUser();
        if (userId == null) {
            throw new SmackException.NotConnectedException("You are not logged in to the chat");
        }
        String id = dialogIdOrNull(userId);
        if (id != null) {
            QBCloud.deliverMessage(id, message.getId(), message.getSenderId(), userId);
        }
    }

    private void markRead(QBChatMessage message, int userId) throws SmackException.NotConnectedException {
        String id = dialogIdOrNull(userId);
        if (id == null) {
            throw new SmackException.NotConnectedException("The dialog has no other user");
        }
        QBCloud.readMessage(id, message.getId(), message.getSenderId(), userId);
    }

    private String dialogIdOrNull(int userId) {
        try {
            return resolveDialogId(userId);
        } catch (QBResponseException e) {
            return null;
        }
    }

    private String resolveDialogId(int userId) throws QBResponseException {
        if (dialogId == null) {
            Integer opponentId = null;
            for (Integer occupantId : occupantIds) {
                if (occupantId != null && occupantId != userId) {
                    opponentId = occupantId;
                    break;
                }
            }
            if (opponentId == null) {
                throw new QBResponseException("The dialog has no other user");
            }
            dialogId = QBCloud.privateDialog(userId, opponentId);
            if (!occupantIds.contains(userId)) {
                occupantIds.add(userId);
            }
        }
        return dialogId;
    }
}
