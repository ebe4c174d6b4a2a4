// Stand-in for the QuickBlox SDK's SubscribePushStrategy (not served by any registry): ALWAYS
// subscribes this device to pushes for every user a session is created for.
package com.quickblox.core;

public enum SubscribePushStrategy {
    ALWAYS
}
