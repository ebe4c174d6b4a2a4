// Stand-in for the QuickBlox SDK's QBRTCClientVideoTracksCallbacks (not served by any registry):
// the local camera's video track and the other user's video track, once each exists.
package com.quickblox.videochat.webrtc.callbacks;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

public interface QBRTCClientVideoTracksCallbacks<T> {

    void onLocalVideoTrackReceive(T session, QBRTCVideoTrack videoTrack);

    void onRemoteVideoTrackReceive(T session, QBRTCVideoTrack videoTrack, Integer userId);
}
