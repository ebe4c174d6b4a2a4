// Stand-in for the QuickBlox SDK's QBChatException (not served by any registry): an error reported
// to chat listeners' processError.
package com.quickblox.chat.exception;

public class QBChatException extends Exception {

    public QBChatException(String message) {
        super(message);
    }
}
