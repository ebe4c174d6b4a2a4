// Stand-in for the QuickBlox SDK's QBVideoChatSignalingManagerListener (not served by any
// registry): told when a call-signalling channel with another user is made; createdLocally is
// false when the other user opened it (an incoming call), and the app then hands it to QBRTCClient.
package com.quickblox.chat.listeners;

import com.quickblox.chat.QBSignaling;

public interface QBVideoChatSignalingManagerListener {

    void signalingCreated(QBSignaling signaling, boolean createdLocally);
}
