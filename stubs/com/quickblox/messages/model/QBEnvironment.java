// Stand-in for the QuickBlox SDK's QBEnvironment (not served by any registry): the push
// environment of an event.
package com.quickblox.messages.model;

public enum QBEnvironment {
    PRODUCTION
}
