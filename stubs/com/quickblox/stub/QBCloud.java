// Stand-in for the QuickBlox cloud (the servers the QuickBlox SDK talks to; not available here):
// the users, chat dialogs and messages, stored files, push events and call signalling that the SDK
// stand-in in com.quickblox.* works against, kept in memory of this process, plus what this device
// registered with it (its Context, the push subscriptions, the session and the chat logins).
//
// Server side, for the backend stand-in and for tests acting as another user:
//   users    registerUser(login, password) -> new chat user id; findUser(login)
//   chat     privateDialog(a, b) -> dialog id (the same for the same pair); occupants(dialogId);
//            sendMessage(senderId, recipientId, body) / sendMessage(dialogId, senderId, message);
//            readMessage / deliverMessage / markMessagesAsRead; sendSystemMessage(senderId, message);
//            messages(dialogId) (stored copies, in sending order); systemMessages(recipientId)
//   files    storageDir() / setStorageDir(dir); file(uid)
//   push     events(userId) (every event sent to the user); push(senderId, userId, message)
//   calls    startCall(callerId, opponentId, userInfo) -> session id (rings a user logged in here);
//            acceptCall / rejectCall / hangUp(sessionId, userId, userInfo); callState(sessionId);
//            calls(); callUserInfo(sessionId); setAnswerTimeout(millis) (default 60 s)
//   device   isOnline(userId) (logged in to the chat here); isSubscribed(userId) (gets pushes here)
//   reset()  forgets everything except the device registration QBSettings.init made.
// Everything the cloud hands to the SDK stand-in (listeners, callbacks, pushes, call events) is
// posted to the main Looper. Methods are thread-safe.
package com.quickblox.stub;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.messages.model.QBEnvironment;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBNotificationType;
import com.quickblox.messages.services.fcm.QBFcmPushListenerService;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class QBCloud {

    /** Intent extra holding the push's "from" when the cloud starts a push listener service. */
    public static final String PUSH_EXTRA_FROM = "com.quickblox.stub.PUSH_FROM";

    /** How long a call rings before the caller gets onUserNotAnswer, unless setAnswerTimeout changes it. */
    public static final long DEFAULT_ANSWER_TIMEOUT_MS = 60_000L;

    /** How a call ended (or that it is still ringing / going on). */
    public enum CallState { RINGING, ACTIVE, REJECTED, NOT_ANSWERED, HUNG_UP }

    /** How the cloud reaches this device's chat service; called on the main thread. */
    public interface ChatEndpoint {

        void dialogMessage(int userId, String dialogId, QBChatMessage message, Integer senderId);

        /** userId sent message messageId, which byUserId got (read false) or read (read true). */
        void messageStatus(int userId, String messageId, String dialogId, Integer byUserId, boolean read);

        void systemMessage(int userId, QBChatMessage message);

        /**
         * The signalling channel that carries opponentId's calls to userId (made and announced
         * when first needed), or null while nothing here listens for userId's calls.
         */
        Object signaling(int userId, int opponentId);
    }

    /** A call offer, as carried over a signalling channel. */
    public static final class CallOffer {
        public final String sessionId;
        public final int callerId;
        public final int opponentId;
        public final String conferenceType;
        public final Map<String, String> userInfo;

        CallOffer(Call call) {
            sessionId = call.id;
            callerId = call.callerId;
            opponentId = call.opponentId;
            conferenceType = call.conferenceType;
            userInfo = new HashMap<>(call.userInfo);
        }
    }

    /** A call client listening on a signalling channel; called on the main thread. */
    public interface CallReceiver {
        void incomingCall(CallOffer offer);
    }

    /** How the cloud reaches one side's call session; called on the main thread. */
    public interface CallEndpoint {

        void accepted(int userId, Map<String, String> userInfo);

        void rejected(int userId, Map<String, String> userInfo);

        void hungUp(int userId, Map<String, String> userInfo);

        /** Caller side: userId did not answer in time. */
        void notAnswered(int userId);

        /** Callee side: userId (this side) did not act in time. */
        void noActions(int userId);

        /** The call is over. */
        void closed();
    }

    private static final class Dialog {
        final String id;
        final List<Integer> occupants;
        final List<QBChatMessage> messages = new ArrayList<>();

        Dialog(String id, List<Integer> occupants) {
            this.id = id;
            this.occupants = occupants;
        }
    }

    private static final class StoredFile {
        final File file;
        final boolean publicAccess;
        final String tags;

        StoredFile(File file, boolean publicAccess, String tags) {
            this.file = file;
            this.publicAccess = publicAccess;
            this.tags = tags;
        }
    }

    private static final class Call {
        final String id;
        final int callerId;
        final int opponentId;
        final String conferenceType;
        final Map<String, String> userInfo;
        final Map<Integer, CallEndpoint> endpoints = new HashMap<>();
        CallState state = CallState.RINGING;
        Runnable timeout;

        Call(String id, int callerId, int opponentId, String conferenceType, Map<String, String> userInfo) {
            this.id = id;
            this.callerId = callerId;
            this.opponentId = opponentId;
            this.conferenceType = conferenceType;
            this.userInfo = userInfo;
        }
    }

    /** A signalling channel's listeners and the calls waiting for one. */
    private static final class Line {
        final Set<CallReceiver> receivers = new LinkedHashSet<>();
        final Set<String> pending = new LinkedHashSet<>();
    }

    // Users: id -> {login, password}.
    private static final Map<Integer, String[]> users = new HashMap<>();
    private static final Map<String, Integer> userIdsByLogin = new HashMap<>();
    private static int nextUserId = 1;

    // Chat.
    private static final Map<String, Dialog> dialogs = new LinkedHashMap<>();
    private static final Map<String, String> privateDialogIds = new HashMap<>();
    private static final Map<Integer, List<QBChatMessage>> systemMessages = new HashMap<>();

    // Content.
    private static final Map<String, StoredFile> files = new LinkedHashMap<>();
    private static File storageDir;

    // Push.
    private static final Map<Integer, List<QBEvent>> events = new HashMap<>();

    // Calls.
    private static final Map<String, Call> calls = new LinkedHashMap<>();
    private static final Map<Object, Line> lines = new IdentityHashMap<>();
    private static long answerTimeoutMs = DEFAULT_ANSWER_TIMEOUT_MS;

    // This device.
    private static Context deviceContext;
    private static String applicationId;
    private static boolean pushEnabled = true;
    private static boolean pushAutoSubscribe = true;
    private static final Set<Integer> pushSubscribers = new LinkedHashSet<>();
    private static Integer sessionUser;
    private static Integer chatUser;
    private static final Map<Integer, ChatEndpoint> online = new HashMap<>();

    private static final List<Runnable> resetHooks = new ArrayList<>();
    private static Handler mainHandler;

    private QBCloud() {
    }

    // ---------------------------------------------------------------- users

    /** Makes a chat user; the login must be new. Returns its id. */
    public static synchronized int registerUser(String login, String password) {
        if (login == null || login.isEmpty() || password == null) {
            throw new IllegalArgumentException("A chat user needs a login and a password");
        }
        if (userIdsByLogin.containsKey(login)) {
            throw new IllegalStateException("Chat login already taken: " + login);
        }
        int userId = nextUserId++;
        users.put(userId, new String[]{login, password});
        userIdsByLogin.put(login, userId);
        return userId;
    }

    public static synchronized Integer findUser(String login) {
        return userIdsByLogin.get(login);
    }

    /** The id of the user with this login and password, or null. */
    public static synchronized Integer signIn(String login, String password) {
        Integer userId = userIdsByLogin.get(login);
        return userId != null && checkPassword(userId, password) ? userId : null;
    }

    public static synchronized boolean checkPassword(int userId, String password) {
        String[] user = users.get(userId);
        return user != null && user[1].equals(password);
    }

    // ---------------------------------------------------------------- this device

    /** QBSettings.init: the device's Context (push listener services are started through it). */
    public static synchronized void registerDevice(Context context, String appId) {
        deviceContext = context;
        applicationId = appId;
    }

    public static synchronized void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public static synchronized void setPushAutoSubscribe(boolean autoSubscribe) {
        pushAutoSubscribe = autoSubscribe;
    }

    /** QBAuth.createSession: userId's session on this device (subscribes it to pushes here if enabled). */
    public static synchronized void openSession(int userId) {
        sessionUser = userId;
        if (pushEnabled && pushAutoSubscribe) {
            pushSubscribers.add(userId);
        }
    }

    /** The user of this device's session, or null. */
    public static synchronized Integer sessionUser() {
        return sessionUser;
    }

    /** The user acting in this device's chat (logged in last), or null. */
    public static synchronized Integer chatUser() {
        return chatUser;
    }

    public static synchronized void setChatUser(Integer userId) {
        chatUser = userId;
    }

    /** userId logged in to the chat here: what is sent to userId now reaches this endpoint. */
    public static synchronized void connect(int userId, ChatEndpoint endpoint) {
        online.put(userId, endpoint);
        offerPendingCalls(userId);
    }

    public static synchronized void disconnect(int userId, ChatEndpoint endpoint) {
        if (online.get(userId) == endpoint) {
            online.remove(userId);
        }
    }

    public static synchronized boolean isOnline(int userId) {
        return online.containsKey(userId);
    }

    public static synchronized boolean isSubscribed(int userId) {
        return pushSubscribers.contains(userId);
    }

    // ---------------------------------------------------------------- chat

    /** The private dialog of two users, made on first use; the same id for the same pair. */
    public static synchronized String privateDialog(int userA, int userB) {
        String key = Math.min(userA, userB) + ":" + Math.max(userA, userB);
        String dialogId = privateDialogIds.get(key);
        if (dialogId == null) {
            dialogId = newId();
            List<Integer> occupants = new ArrayList<>();
            occupants.add(userA);
            if (userB != userA) {
                occupants.add(userB);
            }
            dialogs.put(dialogId, new Dialog(dialogId, occupants));
            privateDialogIds.put(key, dialogId);
        }
        return dialogId;
    }

    /** The dialog's occupants, or null for an unknown dialog. */
    public static synchronized List<Integer> occupants(String dialogId) {
        Dialog dialog = dialogs.get(dialogId);
        return dialog == null ? null : new ArrayList<>(dialog.occupants);
    }

    /** Test side: senderId sends a text to recipientId in their private dialog; returns the message id. */
    public static synchronized String sendMessage(int senderId, int recipientId, String body) {
        QBChatMessage message = new QBChatMessage();
        message.setBody(body);
        message.setSaveToHistory(true);
        try {
            return sendMessage(privateDialog(senderId, recipientId), senderId, message).getId();
        } catch (QBResponseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * senderId sends message in the dialog: the cloud keeps a copy (when saveToHistory) with
     * senderId as sender, the other occupant as recipient, the send time when dateSent is 0, and
     * read / delivered ids [senderId]; the other occupants logged in here get it in their
     * dialog-message listeners. Returns a copy of what was sent.
     */
    public static synchronized QBChatMessage sendMessage(String dialogId, int senderId, QBChatMessage message)
            throws QBResponseException {
        Dialog dialog = dialogs.get(dialogId);
        if (dialog == null) {
            throw new QBResponseException("Dialog not found");
        }
        if (!dialog.occupants.contains(senderId)) {
            throw new QBResponseException("You are not an occupant of this dialog");
        }
        QBChatMessage sent = new QBChatMessage(message);
        sent.setSenderId(senderId);
        for (Integer occupantId : dialog.occupants) {
            if (occupantId != senderId) {
                sent.setRecipientId(occupantId);
            }
        }
        if (sent.getDateSent() == 0) {
            sent.setDateSent(System.currentTimeMillis() / 1000);
        }
        sent.setReadIds(new ArrayList<>(Collections.singletonList(senderId)));
        sent.setDeliveredIds(new ArrayList<>(Collections.singletonList(senderId)));
        if (sent.isSaveToHistory()) {
            dialog.messages.add(sent);
        }
        for (final Integer occupantId : dialog.occupants) {
            final ChatEndpoint endpoint = online.get(occupantId);
            if (occupantId != senderId && endpoint != null) {
                final QBChatMessage delivered = new QBChatMessage(sent);
                final String id = dialog.id;
                final Integer from = senderId;
                post(new Runnable() {
                    @Override
                    public void run() {
                        endpoint.dialogMessage(occupantId, id, delivered, from);
                    }
                });
            }
        }
        return new QBChatMessage(sent);
    }

    /** readerId read the message: kept in its read ids; its sender, if logged in here, is told. */
    public static synchronized void readMessage(String dialogId, String messageId, Integer senderId, int readerId) {
        markStatus(dialogId, messageId, senderId, readerId, true);
    }

    /** userId got the message: kept in its delivered ids; its sender, if logged in here, is told. */
    public static synchronized void deliverMessage(String dialogId, String messageId, Integer senderId, int userId) {
        markStatus(dialogId, messageId, senderId, userId, false);
    }

    /** readerId read the given messages of the dialog (messageIds null: all of them). */
    public static synchronized void markMessagesAsRead(String dialogId, Collection<String> messageIds, int readerId)
            throws QBResponseException {
        Dialog dialog = dialogs.get(dialogId);
        if (dialog == null || !dialog.occupants.contains(readerId)) {
            throw new QBResponseException("Dialog not found");
        }
        for (QBChatMessage message : new ArrayList<>(dialog.messages)) {
            if (messageIds == null || messageIds.contains(message.getId())) {
                markStatus(dialogId, message.getId(), message.getSenderId(), readerId, true);
            }
        }
    }

    private static void markStatus(final String dialogId, final String messageId, Integer senderId, final int userId,
                                   final boolean read) {
        Dialog dialog = dialogs.get(dialogId);
        QBChatMessage stored = null;
        if (dialog != null) {
            for (QBChatMessage message : dialog.messages) {
                if (message.getId().equals(messageId)) {
                    stored = message;
                    break;
                }
            }
        }
        if (stored != null) {
            senderId = stored.getSenderId();
            Collection<Integer> ids = read ? stored.getReadIds() : stored.getDeliveredIds();
            if (ids.contains(userId)) {
                return;
            }
            ids.add(userId);
        }
        if (senderId == null || senderId == userId) {
            return;
        }
        final ChatEndpoint endpoint = online.get(senderId);
        if (endpoint != null) {
            final int sender = senderId;
            post(new Runnable() {
                @Override
                public void run() {
                    endpoint.messageStatus(sender, messageId, dialogId, userId, read);
                }
            });
        }
    }

    /** Stored copies of the dialog's messages, in sending order (test side). */
    public static synchronized List<QBChatMessage> messages(String dialogId) {
        List<QBChatMessage> copies = new ArrayList<>();
        Dialog dialog = dialogs.get(dialogId);
        if (dialog != null) {
            for (QBChatMessage message : dialog.messages) {
                copies.add(new QBChatMessage(message));
            }
        }
        return copies;
    }

    /** A page of the dialog's history for one of its occupants; sortDesc "date_sent": newest first. */
    public static synchronized ArrayList<QBChatMessage> dialogMessages(String dialogId, int readerId, int limit, int skip,
                                                                    String sortDesc) throws QBResponseException {
        Dialog dialog = dialogs.get(dialogId);
        if (dialog == null || !dialog.occupants.contains(readerId)) {
            throw new QBResponseException("Dialog not found");
        }
        List<QBChatMessage> ordered = new ArrayList<>(dialog.messages);
        if ("date_sent".equals(sortDesc)) {
            // Newest first; messages of the same second keep the later-sent one first.
            Collections.reverse(ordered);
            Collections.sort(ordered, new Comparator<QBChatMessage>() {
                @Override
                public int compare(QBChatMessage a, QBChatMessage b) {
                    return Long.compare(b.getDateSent(), a.getDateSent());
                }
            });
        } else {
            Collections.sort(ordered, new Comparator<QBChatMessage>() {
                @Override
                public int compare(QBChatMessage a, QBChatMessage b) {
                    return Long.compare(a.getDateSent(), b.getDateSent());
                }
            });
        }
        ArrayList<QBChatMessage> page = new ArrayList<>();
        for (int i = Math.max(skip, 0); i < ordered.size() && page.size() < limit; i++) {
            page.add(new QBChatMessage(ordered.get(i)));
        }
        return page;
    }

    /** senderId sends a system message to message.recipientId (kept in systemMessages, not in a dialog). */
    public static synchronized void sendSystemMessage(int senderId, QBChatMessage message) throws QBResponseException {
        final Integer recipientId = message.getRecipientId();
        if (recipientId == null) {
            throw new QBResponseException("A system message needs a recipient");
        }
        QBChatMessage sent = new QBChatMessage(message);
        sent.setSenderId(senderId);
        if (sent.getDateSent() == 0) {
            sent.setDateSent(System.currentTimeMillis() / 1000);
        }
        List<QBChatMessage> received = systemMessages.get(recipientId);
        if (received == null) {
            received = new ArrayList<>();
            systemMessages.put(recipientId, received);
        }
        received.add(sent);
        final ChatEndpoint endpoint = online.get(recipientId);
        if (endpoint != null) {
            final QBChatMessage delivered = new QBChatMessage(sent);
            post(new Runnable() {
                @Override
                public void run() {
                    endpoint.systemMessage(recipientId, delivered);
                }
            });
        }
    }

    /** Copies of the system messages sent to the user, in sending order. */
    public static synchronized List<QBChatMessage> systemMessages(int recipientId) {
        List<QBChatMessage> copies = new ArrayList<>();
        List<QBChatMessage> received = systemMessages.get(recipientId);
        if (received != null) {
            for (QBChatMessage message : received) {
                copies.add(new QBChatMessage(message));
            }
        }
        return copies;
    }

    // ---------------------------------------------------------------- content

    /** Where uploaded files are copied (default: <java.io.tmpdir>/qbcloud-content). */
    public static synchronized File storageDir() {
        if (storageDir == null) {
            storageDir = new File(System.getProperty("java.io.tmpdir"), "qbcloud-content");
        }
        return storageDir;
    }

    public static synchronized void setStorageDir(File dir) {
        storageDir = dir;
    }

    /**
     * Copies the file into the store, posting progress (0..100, ending with 100) to the callback
     * on the main thread. Returns the new file's uid.
     */
    public static String storeFile(File source, boolean publicAccess, String tags, final QBProgressCallback progress)
            throws QBResponseException {
        if (source == null || !source.isFile()) {
            throw new QBResponseException("File not found: " + source);
        }
        String uid = UUID.randomUUID().toString().replace("-", "");
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        File dir = storageDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new QBResponseException("Cannot create the file store " + dir);
        }
        File target = new File(dir, dot > 0 ? uid + name.substring(dot) : uid);
        long total = source.length();
        long copied = 0;
        int reported = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                copied += read;
                int percent = total > 0 ? (int) (copied * 100 / total) : 100;
                if (percent != reported && percent < 100) {
                    reported = percent;
                    postProgress(progress, percent);
                }
            }
        } catch (IOException e) {
            target.delete();
            throw new QBResponseException("Upload failed: " + e.getMessage());
        }
        postProgress(progress, 100);
        synchronized (QBCloud.class) {
            files.put(uid, new StoredFile(target, publicAccess, tags));
        }
        return uid;
    }

    private static void postProgress(final QBProgressCallback progress, final int percent) {
        if (progress != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    progress.onProgressUpdate(percent);
                }
            });
        }
    }

    /**
     * The address a stored file is loaded from: its absolute path (image loaders take it, and the
     * chat screen treats addresses without "http" as local paths), or null when not public.
     */
    public static synchronized String publicUrl(String uid) {
        StoredFile stored = files.get(uid);
        return stored == null || !stored.publicAccess ? null : stored.file.getAbsolutePath();
    }

    /** The stored copy of an uploaded file, or null. */
    public static synchronized File file(String uid) {
        StoredFile stored = files.get(uid);
        return stored == null ? null : stored.file;
    }

    // ---------------------------------------------------------------- push

    /**
     * senderId's push event: recorded for each of its users; the users subscribed on this device
     * get it through the app's push listener service (a manifest service extending
     * QBFcmPushListenerService), started with the message's JSON keys as extras (or "message").
     */
    public static synchronized void createEvent(int senderId, QBEvent event) throws QBResponseException {
        if (event == null || event.getUserIds() == null || event.getUserIds().isEmpty()) {
            throw new QBResponseException("An event needs user ids");
        }
        if (event.getMessage() == null) {
            throw new QBResponseException("An event needs a message");
        }
        if (event.getNotificationType() == null) {
            throw new QBResponseException("An event needs a notification type");
        }
        for (Integer userId : new LinkedHashSet<>(event.getUserIds())) {
            if (userId == null) {
                continue;
            }
            List<QBEvent> received = events.get(userId);
            if (received == null) {
                received = new ArrayList<>();
                events.put(userId, received);
            }
            received.add(event);
            if (pushSubscribers.contains(userId) && deviceContext != null) {
                final Context context = deviceContext;
                final Bundle data = pushData(event.getMessage());
                data.putString(PUSH_EXTRA_FROM, applicationId);
                post(new Runnable() {
                    @Override
                    public void run() {
                        startPushListeners(context, data);
                    }
                });
            }
        }
    }

    /** Test side: senderId pushes message (often a JSON object) to userId. */
    public static void push(int senderId, int userId, String message) {
        StringifyArrayList<Integer> userIds = new StringifyArrayList<>();
        userIds.add(userId);
        QBEvent event = new QBEvent();
        event.setUserIds(userIds);
        event.setEnvironment(QBEnvironment.PRODUCTION);
        event.setNotificationType(QBNotificationType.PUSH);
        event.setMessage(message);
        try {
            createEvent(senderId, event);
        } catch (QBResponseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every push event sent to the user, in sending order. */
    public static synchronized List<QBEvent> events(int userId) {
        List<QBEvent> received = events.get(userId);
        return received == null ? new ArrayList<QBEvent>() : new ArrayList<>(received);
    }

    private static Bundle pushData(String message) {
        Bundle data = new Bundle();
        try {
            JSONObject json = new JSONObject(message);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                data.putString(key, String.valueOf(json.get(key)));
            }
        } catch (JSONException notJson) {
            data.putString("message", message);
        }
        return data;
    }

    private static void startPushListeners(Context context, Bundle data) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (info.services == null) {
            return;
        }
        for (ServiceInfo service : info.services) {
            Class<?> type;
            try {
                type = Class.forName(service.name, false, context.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (QBFcmPushListenerService.class.isAssignableFrom(type)) {
                Intent intent = new Intent();
                intent.setClassName(context, service.name);
                intent.putExtras(data);
                context.startService(intent);
            }
        }
    }

    // ---------------------------------------------------------------- calls

    public static String newCallId() {
        return UUID.randomUUID().toString();
    }

    /** Test side: callerId rings opponentId (a video call); returns the session id. */
    public static String startCall(int callerId, int opponentId, Map<String, String> userInfo) {
        String sessionId = newCallId();
        try {
            startCall(sessionId, callerId, opponentId, "QB_CONFERENCE_TYPE_VIDEO", userInfo, null);
        } catch (QBResponseException e) {
            throw new IllegalStateException(e);
        }
        return sessionId;
    }

    /**
     * callerId rings opponentId: the call is offered over a signalling channel to the opponent
     * when it is logged in here (now, or later while the call still rings), and ends as
     * NOT_ANSWERED if nobody answers within the answer timeout. callerEndpoint may be null (a
     * caller outside this device).
     */
    public static synchronized void startCall(String sessionId, int callerId, int opponentId, String conferenceType,
                                              Map<String, String> userInfo, CallEndpoint callerEndpoint)
            throws QBResponseException {
        if (calls.containsKey(sessionId)) {
            throw new QBResponseException("Call session already started");
        }
        final Call call = new Call(sessionId, callerId, opponentId, conferenceType,
                userInfo == null ? new HashMap<String, String>() : new HashMap<>(userInfo));
        if (callerEndpoint != null) {
            call.endpoints.put(callerId, callerEndpoint);
        }
        calls.put(sessionId, call);
        call.timeout = new Runnable() {
            @Override
            public void run() {
                answerTimedOut(call);
            }
        };
        handler().postDelayed(call.timeout, answerTimeoutMs);
        offerPendingCalls(opponentId);
    }

    /**
     * Offers the calls ringing userId that no session here took yet, over the signalling channel
     * of userId's chat on this device (if it listens for calls).
     */
    public static synchronized void offerPendingCalls(final int userId) {
        final ChatEndpoint endpoint = online.get(userId);
        if (endpoint == null) {
            return;
        }
        for (final Call call : calls.values()) {
            if (call.state == CallState.RINGING && call.opponentId == userId && !call.endpoints.containsKey(userId)) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        Object signaling = endpoint.signaling(userId, call.callerId);
                        if (signaling != null) {
                            synchronized (QBCloud.class) {
                                line(signaling).pending.add(call.id);
                            }
                            flushLater(signaling);
                        }
                    }
                });
            }
        }
    }

    /** A call client listens on the signalling channel: calls waiting on it are offered. */
    public static synchronized void attachCallReceiver(Object signaling, CallReceiver receiver) {
        line(signaling).receivers.add(receiver);
        flushLater(signaling);
    }

    public static synchronized void detachCallReceiver(Object signaling, CallReceiver receiver) {
        Line line = lines.get(signaling);
        if (line != null) {
            line.receivers.remove(receiver);
        }
    }

    /** The callee's session takes the call; false when it no longer rings or was taken already. */
    public static synchronized boolean joinCall(String sessionId, int userId, CallEndpoint endpoint) {
        Call call = calls.get(sessionId);
        if (call == null || call.state != CallState.RINGING || call.opponentId != userId
                || call.endpoints.containsKey(userId)) {
            return false;
        }
        call.endpoints.put(userId, endpoint);
        return true;
    }

    /** The opponent answers: the caller gets onCallAcceptByUser. */
    public static synchronized void acceptCall(String sessionId, int userId, Map<String, String> userInfo)
            throws QBResponseException {
        Call call = ringing(sessionId, userId);
        call.state = CallState.ACTIVE;
        handler().removeCallbacks(call.timeout);
        final CallEndpoint caller = call.endpoints.get(call.callerId);
        final int by = userId;
        final Map<String, String> info = userInfo == null ? new HashMap<String, String>() : new HashMap<>(userInfo);
        if (caller != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    caller.accepted(by, info);
                }
            });
        }
    }

    /** The opponent declines: the caller gets onCallRejectByUser, then the call closes. */
    public static synchronized void rejectCall(String sessionId, int userId, Map<String, String> userInfo)
            throws QBResponseException {
        Call call = ringing(sessionId, userId);
        call.state = CallState.REJECTED;
        handler().removeCallbacks(call.timeout);
        final CallEndpoint caller = call.endpoints.get(call.callerId);
        final int by = userId;
        final Map<String, String> info = userInfo == null ? new HashMap<String, String>() : new HashMap<>(userInfo);
        if (caller != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    caller.rejected(by, info);
                }
            });
        }
        close(call);
    }

    /** Either side ends a ringing or ongoing call: the other side gets onReceiveHangUpFromUser. */
    public static synchronized void hangUp(String sessionId, int userId, Map<String, String> userInfo) {
        Call call = calls.get(sessionId);
        if (call == null || (call.state != CallState.RINGING && call.state != CallState.ACTIVE)
                || (userId != call.callerId && userId != call.opponentId)) {
            return;
        }
        call.state = CallState.HUNG_UP;
        handler().removeCallbacks(call.timeout);
        final CallEndpoint other = call.endpoints.get(userId == call.callerId ? call.opponentId : call.callerId);
        final int by = userId;
        final Map<String, String> info = userInfo == null ? new HashMap<String, String>() : new HashMap<>(userInfo);
        if (other != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    other.hungUp(by, info);
                }
            });
        }
        close(call);
    }

    /** The call's state, or null for an unknown session id. */
    public static synchronized CallState callState(String sessionId) {
        Call call = calls.get(sessionId);
        return call == null ? null : call.state;
    }

    /** The user info the caller sent with the call, or null for an unknown session id. */
    public static synchronized Map<String, String> callUserInfo(String sessionId) {
        Call call = calls.get(sessionId);
        return call == null ? null : new HashMap<>(call.userInfo);
    }

    /** Session ids of every call, in starting order. */
    public static synchronized List<String> calls() {
        return new ArrayList<>(calls.keySet());
    }

    /** How long calls started from now on ring before ending unanswered. */
    public static synchronized void setAnswerTimeout(long millis) {
        answerTimeoutMs = millis;
    }

    private static Call ringing(String sessionId, int userId) throws QBResponseException {
        Call call = calls.get(sessionId);
        if (call == null || call.opponentId != userId) {
            throw new QBResponseException("Call session not found");
        }
        if (call.state != CallState.RINGING) {
            throw new QBResponseException("The call is over");
        }
        return call;
    }

    private static synchronized void answerTimedOut(Call call) {
        if (call.state != CallState.RINGING) {
            return;
        }
        call.state = CallState.NOT_ANSWERED;
        final CallEndpoint caller = call.endpoints.get(call.callerId);
        final CallEndpoint callee = call.endpoints.get(call.opponentId);
        final int opponentId = call.opponentId;
        post(new Runnable() {
            @Override
            public void run() {
                if (caller != null) {
                    caller.notAnswered(opponentId);
                }
                if (callee != null) {
                    callee.noActions(opponentId);
                }
            }
        });
        close(call);
    }

    private static void close(Call call) {
        final List<CallEndpoint> endpoints = new ArrayList<>(call.endpoints.values());
        call.endpoints.clear();
        post(new Runnable() {
            @Override
            public void run() {
                for (CallEndpoint endpoint : endpoints) {
                    endpoint.closed();
                }
            }
        });
    }

    private static Line line(Object signaling) {
        Line line = lines.get(signaling);
        if (line == null) {
            line = new Line();
            lines.put(signaling, line);
        }
        return line;
    }

    private static void flushLater(final Object signaling) {
        post(new Runnable() {
            @Override
            public void run() {
                flush(signaling);
            }
        });
    }

    /** Hands the calls waiting on a signalling channel to its receivers (main thread). */
    private static void flush(Object signaling) {
        List<CallReceiver> receivers;
        List<CallOffer> offers = new ArrayList<>();
        synchronized (QBCloud.class) {
            Line line = lines.get(signaling);
            if (line == null || line.receivers.isEmpty() || line.pending.isEmpty()) {
                return;
            }
            receivers = new ArrayList<>(line.receivers);
            for (String sessionId : line.pending) {
                Call call = calls.get(sessionId);
                if (call != null && call.state == CallState.RINGING && !call.endpoints.containsKey(call.opponentId)) {
                    offers.add(new CallOffer(call));
                }
            }
            line.pending.clear();
        }
        for (CallOffer offer : offers) {
            for (CallReceiver receiver : receivers) {
                receiver.incomingCall(offer);
            }
        }
    }

    // ---------------------------------------------------------------- plumbing

    /** Runs the task on the main thread, after what is already queued there. */
    /** Answers a QBEntityCallback<Void> on the main Looper: onError with the error, else onSuccess. */
    public static void answer(final QBEntityCallback<Void> callback, final QBResponseException error) {
        if (callback == null) {
            return;
        }
        QBCloud.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.onError(error);
                } else {
                    callback.onSuccess(null, new Bundle());
                }
            }
        });
    }

    public static void post(Runnable task) {
        handler().post(task);
    }

    /** SDK stand-in classes with process-wide state register how to drop it on reset(). */
    public static synchronized void addResetHook(Runnable hook) {
        resetHooks.add(hook);
    }

    /**
     * Forgets users, dialogs, messages, files, events, calls, sessions, chat logins and push
     * subscriptions, and drops the SDK stand-in's singletons (chat service, call client). What
     * QBSettings.init registered (this device's Context and push settings) stays. Files already
     * copied to storageDir() stay on disk.
     */
    public static void reset() {
        List<Runnable> hooks;
        synchronized (QBCloud.class) {
            for (Call call : calls.values()) {
                if (call.timeout != null) {
                    handler().removeCallbacks(call.timeout);
                }
            }
            users.clear();
            userIdsByLogin.clear();
            nextUserId = 1;
            dialogs.clear();
            privateDialogIds.clear();
            systemMessages.clear();
            files.clear();
            events.clear();
            calls.clear();
            lines.clear();
            answerTimeoutMs = DEFAULT_ANSWER_TIMEOUT_MS;
            pushSubscribers.clear();
            sessionUser = null;
            chatUser = null;
            online.clear();
            hooks = new ArrayList<>(resetHooks);
        }
        for (Runnable hook : hooks) {
            hook.run();
        }
    }

    private static synchronized Handler handler() {
        Looper mainLooper = Looper.getMainLooper();
        if (mainHandler == null || mainHandler.getLooper() != mainLooper) {
            mainHandler = new Handler(mainLooper);
        }
        return mainHandler;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}
