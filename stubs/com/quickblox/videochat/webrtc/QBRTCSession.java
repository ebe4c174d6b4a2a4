// Stand-in for the QuickBlox SDK's QBRTCSession (not served by any registry): one call between two
// chat users, as seen by one of them, driven through the cloud stand-in (QBCloud):
//   caller: createNewSessionWithOpponents -> startCall(userInfo) rings the opponent; the opponent's
//           accept / reject / hang-up, or no answer within QBCloud's answer timeout
//           (onUserNotAnswer), reach this side's callbacks;
//   callee: made by QBRTCClient from an incoming call (userInfo = the caller's) -> acceptCall /
//           rejectCall / hangUp; a callee who does nothing gets onUserNoActions at the timeout.
// Either side's hangUp ends the call for both; every end closes both sessions (onSessionStartClose,
// onSessionClosed). Local media (camera, microphone) start with startCall / acceptCall; once the
// call is answered both sides get onConnectedToUser and the other side's video track. Callbacks
// run on the main thread; listeners added later still get the tracks and the connection that
// already exist.
package com.quickblox.videochat.webrtc;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.stub.QBCloud;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientVideoTracksCallbacks;
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionEventsCallback;
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionStateCallback;
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QBRTCSession extends BaseSession {

    final String sessionId;
    private final QBRTCClient client;
    private final int callerId;
    private final int userId;
    private final int opponentId;
    private final QBRTCTypes.QBConferenceType conferenceType;
    private Map<String, String> userInfo;

    private final Set<QBRTCSessionEventsCallback> eventsCallbacks = new LinkedHashSet<>();
    private final Set<QBRTCClientVideoTracksCallbacks<QBRTCSession>> videoTracksCallbacks = new LinkedHashSet<>();
    private final Set<QBRTCSessionStateCallback<QBRTCSession>> stateCallbacks = new LinkedHashSet<>();
    // Which listeners were already told of the local track, the remote track and the connection.
    private final Set<Object> toldLocalTrack = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final Set<Object> toldRemoteTrack = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final Set<Object> toldConnected = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    private QBMediaStreamManager mediaStreamManager;
    private QBRTCVideoTrack remoteVideoTrack;
    private boolean connected;

    /** How the cloud reaches this session: every call arrives on the main thread. */
    final QBCloud.CallEndpoint endpoint = new QBCloud.CallEndpoint() {
        @Override
        public void accepted(int byUserId, Map<String, String> info) {
            for (QBRTCSessionEventsCallback callback : eventsListeners()) {
                callback.onCallAcceptByUser(QBRTCSession.this, byUserId, info);
            }
            connect();
        }

        @Override
        public void rejected(int byUserId, Map<String, String> info) {
            for (QBRTCSessionEventsCallback callback : eventsListeners()) {
                callback.onCallRejectByUser(QBRTCSession.this, byUserId, info);
            }
        }

        @Override
        public void hungUp(int byUserId, Map<String, String> info) {
            for (QBRTCSessionEventsCallback callback : eventsListeners()) {
                callback.onReceiveHangUpFromUser(QBRTCSession.this, byUserId, info);
            }
        }

        @Override
        public void notAnswered(int byUserId) {
            for (QBRTCSessionEventsCallback callback : eventsListeners()) {
                callback.onUserNotAnswer(QBRTCSession.this, byUserId);
            }
        }

        @Override
        public void noActions(int byUserId) {
            for (QBRTCClientSessionCallbacks callback : clientListeners()) {
                callback.onUserNoActions(QBRTCSession.this, byUserId);
            }
        }

        @Override
        public void closed() {
            close();
        }
    };

    QBRTCSession(QBRTCClient client, String sessionId, int callerId, int userId, int opponentId,
                 QBRTCTypes.QBConferenceType conferenceType, Map<String, String> userInfo) {
        this.client = client;
        this.sessionId = sessionId;
        this.callerId = callerId;
        this.userId = userId;
        this.opponentId = opponentId;
        this.conferenceType = conferenceType;
        this.userInfo = userInfo;
    }

    public void addEventsCallback(QBRTCSessionEventsCallback callback) {
        if (callback != null) {
            eventsCallbacks.add(callback);
        }
    }

    public void removeEventsCallback(QBRTCSessionEventsCallback callback) {
        eventsCallbacks.remove(callback);
    }

    public void addVideoTrackCallbacksListener(QBRTCClientVideoTracksCallbacks<QBRTCSession> callback) {
        if (callback != null) {
            videoTracksCallbacks.add(callback);
            announceLater();
        }
    }

    public void removeVideoTrackCallbacksListener(QBRTCClientVideoTracksCallbacks<QBRTCSession> callback) {
        videoTracksCallbacks.remove(callback);
        toldLocalTrack.remove(callback);
        toldRemoteTrack.remove(callback);
    }

    public void addSessionCallbacksListener(QBRTCSessionStateCallback<QBRTCSession> callback) {
        if (callback != null) {
            stateCallbacks.add(callback);
            announceLater();
        }
    }

    public void removeSessionCallbacksListener(QBRTCSessionStateCallback<QBRTCSession> callback) {
        stateCallbacks.remove(callback);
        toldConnected.remove(callback);
    }

    /** Caller side, once: rings the opponent with this user info. */
    public void startCall(Map<String, String> userInfo) {
        if (userId != callerId || state != QBRTCSessionState.QB_RTC_SESSION_NEW) {
            return;
        }
        this.userInfo = copy(userInfo);
        try {
            QBCloud.startCall(sessionId, callerId, opponentId, conferenceType.name(), this.userInfo, endpoint);
        } catch (QBResponseException e) {
            QBCloud.post(new Runnable() {
                @Override
                public void run() {
                    close();
                }
            });
            return;
        }
        setState(QBRTCSessionState.QB_RTC_SESSION_PENDING);
        startLocalMedia();
    }

    /** Callee side, while ringing: answers the call; the caller gets onCallAcceptByUser. */
    public void acceptCall(Map<String, String> userInfo) {
        if (userId == callerId || state != QBRTCSessionState.QB_RTC_SESSION_NEW) {
            return;
        }
        try {
            QBCloud.acceptCall(sessionId, userId, copy(userInfo));
        } catch (QBResponseException e) {
            return; // The call ended meanwhile; its end reaches this session too.
        }
        setState(QBRTCSessionState.QB_RTC_SESSION_CONNECTING);
        startLocalMedia();
        QBCloud.post(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        });
    }

    /** Callee side, while ringing: declines the call; the caller gets onCallRejectByUser. */
    public void rejectCall(Map<String, String> userInfo) {
        if (userId == callerId || state != QBRTCSessionState.QB_RTC_SESSION_NEW) {
            return;
        }
        try {
            QBCloud.rejectCall(sessionId, userId, copy(userInfo));
        } catch (QBResponseException ignored) {
            // The call ended meanwhile; its end reaches this session too.
        }
    }

    /** Ends the call for both sides; the other side gets onReceiveHangUpFromUser. */
    public void hangUp(Map<String, String> userInfo) {
        if (state == QBRTCSessionState.QB_RTC_SESSION_GOING_TO_CLOSE || state == QBRTCSessionState.QB_RTC_SESSION_CLOSED) {
            return;
        }
        if (userId == callerId && state == QBRTCSessionState.QB_RTC_SESSION_NEW) {
            // Never rung: nothing to tell the opponent.
            QBCloud.post(new Runnable() {
                @Override
                public void run() {
                    close();
                }
            });
            return;
        }
        QBCloud.hangUp(sessionId, userId, copy(userInfo));
    }

    /** The caller's user info (the one startCall sent). */
    public Map<String, String> getUserInfo() {
        return userInfo;
    }

    /** Local media; null until startCall / acceptCall. */
    public QBMediaStreamManager getMediaStreamManager() {
        return mediaStreamManager;
    }

    private void startLocalMedia() {
        if (mediaStreamManager == null) {
            mediaStreamManager = new QBMediaStreamManager(
                    conferenceType == QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO, client.cameraEventsHandler());
            mediaStreamManager.start();
            announceLater();
        }
    }

    private void connect() {
        if (connected || state == QBRTCSessionState.QB_RTC_SESSION_GOING_TO_CLOSE || state == QBRTCSessionState.QB_RTC_SESSION_CLOSED) {
            return;
        }
        connected = true;
        if (conferenceType == QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO) {
            remoteVideoTrack = new QBRTCVideoTrack();
        }
        setState(QBRTCSessionState.QB_RTC_SESSION_CONNECTED);
        announce();
    }

    private void close() {
        if (state == QBRTCSessionState.QB_RTC_SESSION_GOING_TO_CLOSE || state == QBRTCSessionState.QB_RTC_SESSION_CLOSED) {
            return;
        }
        setState(QBRTCSessionState.QB_RTC_SESSION_GOING_TO_CLOSE);
        for (QBRTCClientSessionCallbacks callback : clientListeners()) {
            callback.onSessionStartClose(this);
        }
        if (mediaStreamManager != null) {
            mediaStreamManager.stop();
        }
        if (connected) {
            connected = false;
            for (QBRTCSessionStateCallback<QBRTCSession> callback : new ArrayList<>(stateCallbacks)) {
                if (toldConnected.remove(callback)) {
                    callback.onConnectionClosedForUser(this, opponentId);
                }
            }
        }
        setState(QBRTCSessionState.QB_RTC_SESSION_CLOSED);
        for (QBRTCSessionEventsCallback callback : eventsListeners()) {
            callback.onSessionClosed(this);
        }
        client.forget(this);
    }

    private void setState(QBRTCSessionState newState) {
        state = newState;
        for (QBRTCSessionStateCallback<QBRTCSession> callback : new ArrayList<>(stateCallbacks)) {
            callback.onStateChanged(this, newState);
        }
    }

    private void announceLater() {
        QBCloud.post(new Runnable() {
            @Override
            public void run() {
                announce();
            }
        });
    }

    /** Tells each listener, once, of the local track, the remote track and the connection that exist. */
    private void announce() {
        if (state == QBRTCSessionState.QB_RTC_SESSION_GOING_TO_CLOSE || state == QBRTCSessionState.QB_RTC_SESSION_CLOSED) {
            return;
        }
        QBRTCVideoTrack localVideoTrack = mediaStreamManager != null ? mediaStreamManager.getLocalVideoTrack() : null;
        for (QBRTCClientVideoTracksCallbacks<QBRTCSession> callback : new ArrayList<>(videoTracksCallbacks)) {
            if (localVideoTrack != null && videoTracksCallbacks.contains(callback) && toldLocalTrack.add(callback)) {
                callback.onLocalVideoTrackReceive(this, localVideoTrack);
            }
            if (remoteVideoTrack != null && videoTracksCallbacks.contains(callback) && toldRemoteTrack.add(callback)) {
                callback.onRemoteVideoTrackReceive(this, remoteVideoTrack, opponentId);
            }
        }
        if (connected) {
            for (QBRTCSessionStateCallback<QBRTCSession> callback : new ArrayList<>(stateCallbacks)) {
                if (stateCallbacks.contains(callback) && toldConnected.add(callback)) {
                    callback.onConnectedToUser(this, opponentId);
                }
            }
        }
    }

    /** The session's events callbacks and the client's session callbacks listeners, each once. */
    private List<QBRTCSessionEventsCallback> eventsListeners() {
        Set<QBRTCSessionEventsCallback> listeners = new LinkedHashSet<>(eventsCallbacks);
        listeners.addAll(client.callbacks());
        return new ArrayList<>(listeners);
    }

    private List<QBRTCClientSessionCallbacks> clientListeners() {
        List<QBRTCClientSessionCallbacks> listeners = new ArrayList<>();
        for (QBRTCSessionEventsCallback callback : client.callbacks()) {
            if (callback instanceof QBRTCClientSessionCallbacks) {
                listeners.add((QBRTCClientSessionCallbacks) callback);
            }
        }
        return listeners;
    }

    private static Map<String, String> copy(Map<String, String> userInfo) {
        return userInfo == null ? new HashMap<String, String>() : new HashMap<>(userInfo);
    }
}
