// Stand-in for WebRTC's org.webrtc.CameraVideoCapturer (its Android build is native code this
// build cannot use): a camera as a video source, with the handler interfaces that report camera
// events and the end of a front/back switch.
package org.webrtc;

public interface CameraVideoCapturer {

    interface CameraEventsHandler {

        void onCameraError(String errorDescription);

        void onCameraDisconnected();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    interface CameraSwitchHandler {

        /** isFrontCamera: the camera now in use faces the user. */
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }
}
