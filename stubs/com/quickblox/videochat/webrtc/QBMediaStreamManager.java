// Stand-in for the QuickBlox SDK's QBMediaStreamManager (not served by any registry): the local
// media of a call session: microphone track, camera video track and the camera itself.
package com.quickblox.videochat.webrtc;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

import org.webrtc.CameraVideoCapturer;

public class QBMediaStreamManager {

    private final QBRTCAudioTrack localAudioTrack = new QBRTCAudioTrack();
    private final QBRTCVideoTrack localVideoTrack;
    private final QBRTCCameraVideoCapturer videoCapturer;

    QBMediaStreamManager(boolean video, CameraVideoCapturer.CameraEventsHandler cameraEventsHandler) {
        localVideoTrack = video ? new QBRTCVideoTrack() : null;
        videoCapturer = video ? new QBRTCCameraVideoCapturer(cameraEventsHandler) : null;
    }

    public QBRTCAudioTrack getLocalAudioTrack() {
        return localAudioTrack;
    }

    public QBRTCVideoTrack getLocalVideoTrack() {
        return localVideoTrack;
    }

    public CameraVideoCapturer getVideoCapturer() {
        return videoCapturer;
    }

    void start() {
        if (videoCapturer != null) {
            videoCapturer.start();
        }
    }

    void stop() {
        if (videoCapturer != null) {
            videoCapturer.stop();
        }
    }
}
