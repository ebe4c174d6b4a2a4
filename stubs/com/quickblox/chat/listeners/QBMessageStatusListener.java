// Stand-in for the QuickBlox SDK's QBMessageStatusListener (not served by any registry): tells the
// sender of a message that userId got (delivered) or read it, on the main thread.
package com.quickblox.chat.listeners;

public interface QBMessageStatusListener {

    void processMessageDelivered(String messageId, String dialogId, Integer userId);

    void processMessageRead(String messageId, String dialogId, Integer userId);
}
