// Stand-in for the QuickBlox SDK's QBWebRTCSignaling (not served by any registry): the channel
// that carries call offers from one user to another; QBRTCClient.addSignaling listens on it.
package com.quickblox.chat;

public class QBWebRTCSignaling extends QBSignaling {

    QBWebRTCSignaling(int userId, int opponentId) {
        super(userId, opponentId);
    }

    @Override
    public String toString() {
        return "QBWebRTCSignaling(" + userId + " <- " + opponentId + ")";
    }
}
