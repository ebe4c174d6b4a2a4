// Stand-in for the QuickBlox SDK's QBSystemMessageListener (not served by any registry): gets the
// system messages (not kept in any dialog) sent to the user it was registered for.
package com.quickblox.chat.listeners;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;

public interface QBSystemMessageListener {

    void processMessage(QBChatMessage message);

    void processError(QBChatException exception, QBChatMessage message);
}
