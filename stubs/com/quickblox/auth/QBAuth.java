// Stand-in for the QuickBlox SDK's QBAuth (not served by any registry): creates the session of a
// chat user by checking its login and password against the cloud stand-in (QBCloud).
package com.quickblox.auth;

import com.quickblox.auth.session.QBSession;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.stub.QBCloud;
import com.quickblox.users.model.QBUser;

public class QBAuth {

    private QBAuth() {
    }

    /**
     * A wrong login or password answers a QBResponseException. On success the session belongs to
     * the user (REST calls, uploads and push events act as that user) and, when push
     * notifications are enabled in QBSettings, this device is subscribed to that user's pushes.
     */
    public static Performer<QBSession> createSession(final QBUser user) {
        return new Performer<QBSession>() {
            @Override
            protected QBSession run() throws QBResponseException {
                Integer userId = QBCloud.signIn(user.getLogin(), user.getPassword());
                if (userId == null) {
                    throw new QBResponseException("Unauthorized");
                }
                QBCloud.openSession(userId);
                return new QBSession(userId);
            }
        };
    }
}
