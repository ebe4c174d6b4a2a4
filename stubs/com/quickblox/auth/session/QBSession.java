// Stand-in for the QuickBlox SDK's QBSession (not served by any registry): the answer of
// QBAuth.createSession, holding the chat user id the session belongs to.
package com.quickblox.auth.session;

public class QBSession {

    private final Integer userId;

    /** Made by QBAuth (stand-in plumbing, the app never calls it). */
    public QBSession(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserId() {
        return userId;
    }
}
