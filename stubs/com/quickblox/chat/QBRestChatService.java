// Stand-in for the QuickBlox SDK's QBRestChatService (not served by any registry): the chat's REST
// requests to the cloud stand-in (QBCloud), made as the user of the session QBAuth created:
// private dialogs (one per pair of users, the same id each time), dialog history (paged by
// limit/skip, newest first with sortDesc("date_sent")) and marking a dialog's messages read.
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.request.QBMessageGetBuilder;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.server.Performer;
import com.quickblox.stub.QBCloud;

import java.util.ArrayList;
import java.util.List;

public class QBRestChatService {

    private QBRestChatService() {
    }

    /** messageIds null: every message of the dialog the session user has not read yet. */
    public static Performer<Void> markMessagesAsRead(final String dialogId, final StringifyArrayList<String> messageIds) {
        return new Performer<Void>() {
            @Override
            protected Void run() throws QBResponseException {
                QBCloud.markMessagesAsRead(dialogId, messageIds, sessionUser());
                return null;
            }
        };
    }

    /** Answers the private dialog between the session user and the dialog's other occupant. */
    public static Performer<QBChatDialog> createChatDialog(final QBChatDialog dialog) {
        return new Performer<QBChatDialog>() {
            @Override
            protected QBChatDialog run() throws QBResponseException {
                int userId = sessionUser();
                Integer opponentId = null;
                for (Integer occupantId : dialog.getOccupants()) {
                    if (occupantId != null && occupantId != userId) {
                        if (opponentId != null && !opponentId.equals(occupantId)) {
                            throw new QBResponseException("Only private dialogs (two users) are supported");
                        }
                        opponentId = occupantId;
                    }
                }
                if (opponentId == null) {
                    throw new QBResponseException("Occupants are required");
                }
                String dialogId = QBCloud.privateDialog(userId, opponentId);
                return new QBChatDialog(dialogId, QBCloud.occupants(dialogId));
            }
        };
    }

    public static Performer<QBChatDialog> getChatDialogById(final String dialogId) {
        return new Performer<QBChatDialog>() {
            @Override
            protected QBChatDialog run() throws QBResponseException {
                int userId = sessionUser();
                List<Integer> occupants = QBCloud.occupants(dialogId);
                if (occupants == null || !occupants.contains(userId)) {
                    throw new QBResponseException("Dialog not found");
                }
                return new QBChatDialog(dialogId, occupants);
            }
        };
    }

    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(final QBChatDialog dialog, final QBMessageGetBuilder builder) {
        return new Performer<ArrayList<QBChatMessage>>() {
            @Override
            protected ArrayList<QBChatMessage> run() throws QBResponseException {
                int userId = sessionUser();
                if (dialog.getDialogId() == null) {
                    throw new QBResponseException("Dialog not found");
                }
                QBMessageGetBuilder request = builder != null ? builder : new QBMessageGetBuilder();
                return QBCloud.dialogMessages(dialog.getDialogId(), userId, request.getLimit(), request.getSkip(), request.getSortDesc());
            }
        };
    }

    private static int sessionUser() throws QBResponseException {
        Integer userId = QBCloud.sessionUser();
        if (userId == null) {
            throw new QBResponseException("Required session does not exist");
        }
        return userId;
    }
}
