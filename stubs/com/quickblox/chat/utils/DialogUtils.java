// Stand-in for the QuickBlox SDK's DialogUtils (not served by any registry): builds, locally, a
// private (one-to-one) dialog with a chat user; QBRestChatService.createChatDialog gives it an id.
package com.quickblox.chat.utils;

import com.quickblox.chat.model.QBChatDialog;

import java.util.Collections;

public class DialogUtils {

    private DialogUtils() {
    }

    public static QBChatDialog buildPrivateDialog(Integer recipientId) {
        return new QBChatDialog(null, Collections.singletonList(recipientId));
    }
}
