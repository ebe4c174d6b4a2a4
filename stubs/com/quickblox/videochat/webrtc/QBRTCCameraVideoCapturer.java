// Stand-in for the QuickBlox SDK's QBRTCCameraVideoCapturer (not served by any registry): the
// camera of a call. It opens on the front camera when the call's media starts and closes with the
// session, telling the client's camera events handler; switchCamera flips front and back.
package com.quickblox.videochat.webrtc;

import com.quickblox.stub.QBCloud;

import org.webrtc.CameraVideoCapturer;

public class QBRTCCameraVideoCapturer implements CameraVideoCapturer {

    private final CameraVideoCapturer.CameraEventsHandler eventsHandler;
    private boolean frontFacing = true;
    private boolean running;

    QBRTCCameraVideoCapturer(CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        this.eventsHandler = eventsHandler;
    }

    public void switchCamera(final CameraVideoCapturer.CameraSwitchHandler switchHandler) {
        final boolean switched = running;
        if (switched) {
            frontFacing = !frontFacing;
        }
        final boolean front = frontFacing;
        QBCloud.post(new Runnable() {
            @Override
            public void run() {
                if (switchHandler == null) {
                    return;
                }
                if (switched) {
                    switchHandler.onCameraSwitchDone(front);
                } else {
                    switchHandler.onCameraSwitchError("The camera is not running");
                }
            }
        });
    }

    void start() {
        if (running) {
            return;
        }
        running = true;
        final String cameraName = frontFacing ? "front camera" : "back camera";
        QBCloud.post(new Runnable() {
            @Override
            public void run() {
                if (eventsHandler != null) {
                    eventsHandler.onCameraOpening(cameraName);
                    eventsHandler.onFirstFrameAvailable();
                }
            }
        });
    }

    void stop() {
        if (!running) {
            return;
        }
        running = false;
        QBCloud.post(new Runnable() {
            @Override
            public void run() {
                if (eventsHandler != null) {
                    eventsHandler.onCameraClosed();
                }
            }
        });
    }
}
