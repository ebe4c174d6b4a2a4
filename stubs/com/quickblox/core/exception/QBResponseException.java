// Stand-in for the QuickBlox SDK's QBResponseException (not served by any registry): the error a
// request answers (wrong login, missing session, unknown dialog, ...).
package com.quickblox.core.exception;

public class QBResponseException extends Exception {

    public QBResponseException(String message) {
        super(message);
    }
}
