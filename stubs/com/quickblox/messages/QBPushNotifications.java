// Stand-in for the QuickBlox SDK's QBPushNotifications (not served by any registry): createEvent
// sends a push event, as the session user, through the cloud stand-in (QBCloud), which records it
// for each of its users and hands it to the push listener service of the users subscribed on this
// device.
package com.quickblox.messages;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.stub.QBCloud;

public class QBPushNotifications {

    private QBPushNotifications() {
    }

    public static Performer<QBEvent> createEvent(final QBEvent event) {
        return new Performer<QBEvent>() {
            @Override
            protected QBEvent run() throws QBResponseException {
                Integer userId = QBCloud.sessionUser();
                if (userId == null) {
                    throw new QBResponseException("Required session does not exist");
                }
                QBCloud.createEvent(userId, event);
                return event;
            }
        };
    }
}
