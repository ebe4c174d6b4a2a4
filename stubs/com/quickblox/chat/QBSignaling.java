// Stand-in for the QuickBlox SDK's QBSignaling (not served by any registry): a signalling channel
// between the user it belongs to and one other user.
package com.quickblox.chat;

public abstract class QBSignaling {

    final int userId;
    final int opponentId;

    QBSignaling(int userId, int opponentId) {
        this.userId = userId;
        this.opponentId = opponentId;
    }
}
