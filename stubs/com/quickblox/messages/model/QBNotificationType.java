// Stand-in for the QuickBlox SDK's QBNotificationType (not served by any registry): how an event
// reaches its users (PUSH: a push message to their devices).
package com.quickblox.messages.model;

public enum QBNotificationType {
    PUSH
}
