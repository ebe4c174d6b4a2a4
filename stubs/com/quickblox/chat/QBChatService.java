// Stand-in for the QuickBlox SDK's QBChatService (not served by any registry): the chat
// connection of this device to the cloud stand-in (QBCloud). login checks the chat user's id (or
// login) and password; the listeners added to its managers are kept under the chat user logged in
// when they were added, so several users can be simulated in one process: what the cloud sends to
// a user reaches the listeners kept for that user while that user is logged in here. Listeners
// are called on the main thread.
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.chat.connections.tcp.QBTcpChatConnectionFabric;
import com.quickblox.stub.QBCloud;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.SmackException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QBChatService {

    private static QBChatService instance;
    private static boolean debugEnabled;
    private static int defaultPacketReplyTimeout;
    private static ConfigurationBuilder configurationBuilder;
    private static QBTcpChatConnectionFabric connectionFabric;

    static {
        QBCloud.addResetHook(new Runnable() {
            @Override
            public void run() {
                synchronized (QBChatService.class) {
                    instance = null;
                }
            }
        });
    }

    private final QBIncomingMessagesManager incomingMessagesManager = new QBIncomingMessagesManager(this);
    private final QBMessageStatusesManager messageStatusesManager = new QBMessageStatusesManager(this);
    private final QBSystemMessagesManager systemMessagesManager = new QBSystemMessagesManager(this);
    private final QBVideoChatWebRTCSignalingManager videoChatWebRTCSignalingManager = new QBVideoChatWebRTCSignalingManager(this);

    /** The users logged in through this service; the last one logged in acts (currentUser). */
    private final Set<Integer> connectedUsers = new LinkedHashSet<>();
    private Integer currentUser;

    /** How the cloud reaches this device's chat: every call arrives on the main thread. */
    private final QBCloud.ChatEndpoint endpoint = new QBCloud.ChatEndpoint() {
        @Override
        public void dialogMessage(int userId, String dialogId, QBChatMessage message, Integer senderId) {
            for (com.quickblox.chat.listeners.QBChatDialogMessageListener listener : incomingMessagesManager.listeners.of(userId)) {
                listener.processMessage(dialogId, message, senderId);
            }
        }

        @Override
        public void messageStatus(int userId, String messageId, String dialogId, Integer byUserId, boolean read) {
            for (com.quickblox.chat.listeners.QBMessageStatusListener listener : messageStatusesManager.listeners.of(userId)) {
                if (read) {
                    listener.processMessageRead(messageId, dialogId, byUserId);
                } else {
                    listener.processMessageDelivered(messageId, dialogId, byUserId);
                }
            }
        }

        @Override
        public void systemMessage(int userId, QBChatMessage message) {
            for (com.quickblox.chat.listeners.QBSystemMessageListener listener : systemMessagesManager.listeners.of(userId)) {
                listener.processMessage(message);
            }
        }

        @Override
        public Object signaling(int userId, int opponentId) {
            return videoChatWebRTCSignalingManager.signaling(userId, opponentId);
        }
    };

    private QBChatService() {
    }

    public static synchronized QBChatService getInstance() {
        if (instance == null) {
            instance = new QBChatService();
        }
        return instance;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /** In milliseconds. */
    public static void setDefaultPacketReplyTimeout(int timeout) {
        defaultPacketReplyTimeout = timeout;
    }

    public static void setConfigurationBuilder(ConfigurationBuilder builder) {
        configurationBuilder = builder;
    }

    public static void setConnectionFabric(QBTcpChatConnectionFabric fabric) {
        connectionFabric = fabric;
    }

    public synchronized boolean isLoggedIn() {
        return currentUser != null;
    }

    /**
     * Checks the user's id (or, without an id, its login) and password against the cloud. The
     * user then acts in this chat, and what the cloud sends to it reaches the listeners kept for
     * it. Logging in again is allowed (the new user acts; the others stay logged in).
     */
    public void login(QBUser user, final QBEntityCallback<Void> callback) {
        QBResponseException error = null;
        Integer userId = user.getId();
        if (userId == null) {
            userId = QBCloud.signIn(user.getLogin(), user.getPassword());
        }
        if (userId == null || !QBCloud.checkPassword(userId, user.getPassword())) {
            error = new QBResponseException("Unauthorized");
        } else {
            connect(userId);
        }
        QBCloud.answer(callback, error);
    }

    /** Logs out the acting user; does nothing when no one is logged in. */
    public void logout() throws SmackException.NotConnectedException {
        Integer userId;
        synchronized (this) {
            userId = currentUser;
            if (userId == null) {
                return;
            }
            connectedUsers.remove(userId);
            currentUser = null;
        }
        QBCloud.disconnect(userId, endpoint);
        QBCloud.setChatUser(null);
    }

    public void logout(QBEntityCallback<Void> callback) {
        try {
            logout();
        } catch (SmackException.NotConnectedException ignored) {
            // logout() does not throw in the stand-in.
        }
        QBCloud.answer(callback, null);
    }

    /** Logs every user of this service out and drops all listeners; getInstance then makes a new one. */
    public void destroy() {
        List<Integer> users;
        synchronized (this) {
            users = new ArrayList<>(connectedUsers);
            connectedUsers.clear();
            if (currentUser != null) {
                QBCloud.setChatUser(null);
            }
            currentUser = null;
        }
        for (Integer userId : users) {
            QBCloud.disconnect(userId, endpoint);
        }
        incomingMessagesManager.listeners.clear();
        messageStatusesManager.listeners.clear();
        systemMessagesManager.listeners.clear();
        videoChatWebRTCSignalingManager.clear();
        synchronized (QBChatService.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public QBIncomingMessagesManager getIncomingMessagesManager() {
        return incomingMessagesManager;
    }

    public QBMessageStatusesManager getMessageStatusesManager() {
        return messageStatusesManager;
    }

    public QBSystemMessagesManager getSystemMessagesManager() {
        return systemMessagesManager;
    }

    public QBVideoChatWebRTCSignalingManager getVideoChatWebRTCSignalingManager() {
        return videoChatWebRTCSignalingManager;
    }

    /** The acting user, under which new listeners are kept (null when no one is logged in). */
    synchronized Integer listenerKey() {
        return currentUser;
    }

    private void connect(int userId) {
        synchronized (this) {
            connectedUsers.add(userId);
            currentUser = userId;
        }
        // Listeners added while no one was logged in belong to the first user who logs in.
        incomingMessagesManager.listeners.bind(userId);
        messageStatusesManager.listeners.bind(userId);
        systemMessagesManager.listeners.bind(userId);
        videoChatWebRTCSignalingManager.listeners.bind(userId);
        QBCloud.setChatUser(userId);
        QBCloud.connect(userId, endpoint);
    }

    /** Chat connection settings (kept; the in-process chat has no socket). */
    public static class ConfigurationBuilder {

        private int socketTimeout;
        private boolean keepAlive;
        private boolean useTls;

        public ConfigurationBuilder() {
        }

        public int getSocketTimeout() {
            return socketTimeout;
        }

        public void setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
        }

        public void setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
        }

        public void setUseTls(boolean useTls) {
            this.useTls = useTls;
        }
    }

    /** Listeners kept per chat user id (key null: added while no one was logged in). */
    static final class Listeners<L> {

        private final Map<Integer, List<L>> byUser = new LinkedHashMap<>();

        synchronized void add(Integer userId, L listener) {
            if (listener == null) {
                return;
            }
            List<L> list = byUser.get(userId);
            if (list == null) {
                list = new ArrayList<>();
                byUser.put(userId, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }

        synchronized void remove(L listener) {
            Iterator<List<L>> lists = byUser.values().iterator();
            while (lists.hasNext()) {
                List<L> list = lists.next();
                list.remove(listener);
                if (list.isEmpty()) {
                    lists.remove();
                }
            }
        }

        /** A snapshot, so listeners may remove themselves while being called. */
        synchronized List<L> of(int userId) {
            List<L> list = byUser.get(userId);
            return list == null ? new ArrayList<L>() : new ArrayList<>(list);
        }

        synchronized void bind(int userId) {
            List<L> unbound = byUser.remove(null);
            if (unbound != null) {
                for (L listener : unbound) {
                    add(userId, listener);
                }
            }
        }

        synchronized void clear() {
            byUser.clear();
        }
    }
}
