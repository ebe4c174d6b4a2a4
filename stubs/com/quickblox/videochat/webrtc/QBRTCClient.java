// Stand-in for the QuickBlox SDK's QBRTCClient (not served by any registry): this device's call
// client (one per process). It makes outgoing call sessions for the logged-in chat user, and
// receives incoming ones through the signalling channels handed to addSignaling, once
// prepareToProcessCalls was called: each new incoming session is announced with
// onReceiveNewSession to the client's session callbacks listeners, on the main thread.
package com.quickblox.videochat.webrtc;

import android.content.Context;

import com.quickblox.chat.QBWebRTCSignaling;
import com.quickblox.stub.QBCloud;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks;
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionEventsCallback;

import org.webrtc.CameraVideoCapturer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one shared client, which a QBCloud reset hook or destroy clears; call offers from attached
 * signalling channels wait in a queue until prepareToProcessCalls, then each offer whose id is not
 * already a session becomes one and is announced to the listeners that implement
 * QBRTCClientSessionCallbacks.
 */
public class QBRTCClient {

    private static QBRTCClient instance;

    static {
        QBCloud.addResetHook(new Runnable() {
            @Override
            public void run() {
                synchronized (QBRTCClient.class) {
                    instance = null;
                }
            }
        });
    }

    private final Context context;
    private final Set<QBRTCSessionEventsCallback> sessionCallbacks = new LinkedHashSet<>();
    private final List<QBWebRTCSignaling> signalings = new ArrayList<>();
    private final Map<String, QBRTCSession> sessions = new HashMap<>();
    private final List<QBCloud.CallOffer> waitingOffers = new ArrayList<>();
    private boolean prepared;
    private CameraVideoCapturer.CameraEventsHandler cameraEventsHandler;

    /** Call offers arriving through the signalling channels, on the main thread. */
    private final QBCloud.CallReceiver receiver = new QBCloud.CallReceiver() {
        @Override
        public void incomingCall(QBCloud.CallOffer offer) {
            if (!prepared) {
                for (QBCloud.CallOffer waiting : waitingOffers) {
                    if (waiting.sessionId.equals(offer.sessionId)) {
                        return;
                    }
                }
                waitingOffers.add(offer);
                return;
            }
            take(offer);
        }
    };

    private QBRTCClient(Context context) {
        this.context = context;
    }

    public static synchronized QBRTCClient getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new QBRTCClient(appContext != null ? appContext : context);
        }
        return instance;
    }

    public void addSignaling(QBWebRTCSignaling signaling) {
        if (signaling != null && !signalings.contains(signaling)) {
            signalings.add(signaling);
            QBCloud.attachCallReceiver(signaling, receiver);
        }
    }

    public void addSessionCallbacksListener(QBRTCSessionEventsCallback callback) {
        if (callback != null) {
            sessionCallbacks.add(callback);
        }
    }

    public void removeSessionsCallbacksListener(QBRTCSessionEventsCallback callback) {
        sessionCallbacks.remove(callback);
    }

    /** From now on incoming calls become sessions (those that arrived before are taken now). */
    public void prepareToProcessCalls() {
        prepared = true;
        List<QBCloud.CallOffer> offers = new ArrayList<>(waitingOffers);
        waitingOffers.clear();
        for (QBCloud.CallOffer offer : offers) {
            take(offer);
        }
    }

    /** Hangs up the sessions still open, stops taking calls and drops all listeners. */
    public void destroy() {
        for (QBRTCSession session : new ArrayList<>(sessions.values())) {
            session.hangUp(new HashMap<String, String>());
        }
        prepared = false;
        for (QBWebRTCSignaling signaling : signalings) {
            QBCloud.detachCallReceiver(signaling, receiver);
        }
        signalings.clear();
        waitingOffers.clear();
        sessionCallbacks.clear();
        sessions.clear();
        synchronized (QBRTCClient.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public void setCameraErrorHandler(CameraVideoCapturer.CameraEventsHandler handler) {
        cameraEventsHandler = handler;
    }

    /** An outgoing session from the logged-in chat user; startCall rings the opponent. */
    public QBRTCSession createNewSessionWithOpponents(List<Integer> opponents, QBRTCTypes.QBConferenceType conferenceType) {
        Integer userId = QBCloud.chatUser();
        if (userId == null) {
            throw new IllegalStateException("Log in to the chat before making a call session");
        }
        if (opponents == null || opponents.isEmpty() || opponents.get(0) == null) {
            throw new IllegalArgumentException("A call session needs an opponent");
        }
        if (opponents.size() > QBRTCConfig.maxOpponentsCount()) {
            throw new IllegalArgumentException("More opponents than QBRTCConfig.setMaxOpponentsCount allows");
        }
        // Any list of more than one opponent throws here, unlike the QuickBlox SDK, which also
        // makes group calls with up to the QBRTCConfig maximum opponents count.
        if (opponents.size() > 1) {
            throw new IllegalArgumentException("The stand-in makes one-to-one calls only");
        }
        QBRTCSession session = new QBRTCSession(this, QBCloud.newCallId(), userId, userId, opponents.get(0),
                conferenceType, null);
        sessions.put(session.sessionId, session);
        return session;
    }

    private void take(QBCloud.CallOffer offer) {
        if (sessions.containsKey(offer.sessionId)) {
            return;
        }
        QBRTCSession session = new QBRTCSession(this, offer.sessionId, offer.callerId, offer.opponentId, offer.callerId,
                QBRTCTypes.QBConferenceType.valueOf(offer.conferenceType), offer.userInfo);
        if (!QBCloud.joinCall(offer.sessionId, offer.opponentId, session.endpoint)) {
            return;
        }
        sessions.put(offer.sessionId, session);
        for (QBRTCSessionEventsCallback callback : callbacks()) {
            if (callback instanceof QBRTCClientSessionCallbacks) {
                ((QBRTCClientSessionCallbacks) callback).onReceiveNewSession(session);
            }
        }
    }

    /** A snapshot of the session callbacks listeners. */
    List<QBRTCSessionEventsCallback> callbacks() {
        return new ArrayList<>(sessionCallbacks);
    }

    CameraVideoCapturer.CameraEventsHandler cameraEventsHandler() {
        return cameraEventsHandler;
    }

    void forget(QBRTCSession session) {
        sessions.remove(session.sessionId);
    }
}
