/*
 * Runs a background Android service that logs the app into QuickBlox chat and prepares the WebRTC
 * client to receive calls, then tears both down on logout or when the app's task is removed.
 * Callers use the companion helpers, which send an Intent whose command extra is read in
 * onStartCommand and routed by startSuitableActions. Login either reuses an existing chat login or
 * first creates a session through the data manager on an Rx chain, then registers the ping
 * listener and the RTC client. The chat service instance is configured once in onCreate, and the
 * Rx subscriptions held in compositeDisposable are cleared when the service is destroyed.
 */
package no.renmeza.app.data.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBWebRTCSignaling
import com.quickblox.chat.connections.tcp.QBTcpChatConnectionFabric
import com.quickblox.chat.connections.tcp.QBTcpConfigurationBuilder
import com.quickblox.chat.listeners.QBVideoChatSignalingManagerListener
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCConfig

import dagger.android.DaggerService

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.Serializable

import javax.inject.Inject

import no.renmeza.app.data.Constants
import no.renmeza.app.data.local.PreferencesHelper
import no.renmeza.app.data.manager.ChatPingAlarmManager
import no.renmeza.app.data.manager.DataManager
import no.renmeza.app.data.manager.WebRtcSessionManager
import no.renmeza.app.util.RxUtil

import org.jivesoftware.smackx.ping.PingFailedListener

import pyxis.uzuki.live.richutilskt.utils.toast

import timber.log.Timber

class CallService : DaggerService() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var preferenceHelper: PreferencesHelper

    private var chatService: QBChatService? = null
    private var rtcClient: QBRTCClient? = null
    /**
     * Holds the last command read from an Intent; it stays 0 until an Intent with extras arrives,
     * and an Intent without extras leaves it unchanged, so the previous command runs again.
     */
    private var currentCommand = 0

    private var currentUser: QBUser? = null
    /**
     * Copied onto the WebRtcSessionManager singleton in initQBRTCClient.
     */
    private var startedFromPush = false

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate() {
        // DaggerService injects dataManager and preferenceHelper inside super.onCreate, so they
        // can be used only after this call.
        super.onCreate()

        createChatService()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        parseIntentExtras(intent)
        startSuitableActions()
        // If the system kills the service, it is restarted with the last Intent redelivered, so
        // the login command runs again.
        return Service.START_REDELIVER_INTENT
    }

    private fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    private fun parseIntentExtras(intent: Intent?) {
        if (intent == null || intent.extras == null) {
            return
        }

        // A missing command yields COMMAND_NOT_FOUND, which matches no branch in
        // startSuitableActions, so nothing happens.
        currentCommand = intent.getIntExtra(Constants.EXTRA_COMMAND_TO_SERVICE, Constants.COMMAND_NOT_FOUND)

        currentUser = if (intent.hasExtra(Constants.EXTRA_QB_USER)) {
            intent.getSerializableExtra(Constants.EXTRA_QB_USER) as QBUser
        } else {
            null
        }

        startedFromPush = intent.getBooleanExtra(Constants.EXTRA_STARTED_FROM_PUSH, false)
    }

    private fun startSuitableActions() {
        when (currentCommand) {
            Constants.COMMAND_LOGIN -> {
                val qbChatService = QBChatService.getInstance()

                // When the chat is already logged in, session creation is skipped and only the
                // ping and RTC setup run.
                if (qbChatService.isLoggedIn) {
                    startLoginToChat()
                } else {
                    // With no stored user the command returns silently and no call handling is set
                    // up.
                    val currentUser = preferenceHelper.currentUser ?: return

                    // On success the ping and RTC setup run; on error only a toast is shown and
                    // nothing is registered.
                    val loginToChatDisposable = dataManager.createQBSessionAndLogin(currentUser)
                            .compose(RxUtil.applyDefaultSchedulers())
                            .subscribe(Consumer<QBUser> { startLoginToChat() }, Consumer<Throwable> { throwable ->
                                throwable.printStackTrace()
                                this@CallService.toast("Failed to handle incoming call")
                            })

                    // Tracking the subscription lets onDestroy cancel a login that is still
                    // pending.
                    addDisposable(loginToChatDisposable)
                }
            }

            Constants.COMMAND_LOGOUT -> logout()
        }
    }

    private fun createChatService() {
        // The null check means repeated calls reuse the instance built the first time.
        if (chatService == null) {
            val configurationBuilder = QBTcpConfigurationBuilder()
            configurationBuilder.setSocketTimeout(0)

            val tcpChatConnectionFabric = QBTcpChatConnectionFabric(configurationBuilder)

            // The connection fabric and debug flag are set before the instance is fetched below.
            QBChatService.setConnectionFabric(tcpChatConnectionFabric)
            QBChatService.setDebugEnabled(true)

            chatService = QBChatService.getInstance()
        }
    }

    private fun startLoginToChat() {
        startActionsOnSuccessLogin()
    }

    private fun startActionsOnSuccessLogin() {
        initPingListener()
        initQBRTCClient()
    }

    private fun initPingListener() {
        // ChatPingAlarmManager.onCreate runs before getInstanceFor; a failed ping is only logged
        // and triggers no reconnect.
        ChatPingAlarmManager.onCreate(this)
        ChatPingAlarmManager.getInstanceFor().addPingListener(object : PingFailedListener {
            override fun pingFailed() {
                Timber.d("Ping chat server failed")
            }
        })
    }

    private fun initQBRTCClient() {
        // chatService is non-null here because onCreate has already run createChatService.
        rtcClient = QBRTCClient.getInstance(applicationContext)

        // Add signalling manager
        chatService!!.videoChatWebRTCSignalingManager.addSignalingManagerListener(QBVideoChatSignalingManagerListener { signaling, createdLocally ->
            if (!createdLocally) {
                // Only signaling created by the remote side is handed to the RTC client.
                rtcClient!!.addSignaling(signaling as QBWebRTCSignaling)
            }
        })

        QBRTCConfig.setDebugEnabled(true)

        // Add session manager as callback to RTCClient
        WebRtcSessionManager.getInstance(this).startedFromPush = startedFromPush
        rtcClient!!.addSessionCallbacksListener(WebRtcSessionManager.getInstance(this))
        // Runs last, after the signaling and session listeners are attached.
        rtcClient!!.prepareToProcessCalls()
    }

    private fun logout() {
        destroyRtcClientAndChat()
    }

    private fun destroyRtcClientAndChat() {
        // rtcClient is still null if login never completed.
        if (rtcClient != null) {
            rtcClient!!.destroy()
        }

        ChatPingAlarmManager.onDestroy()

        chatService?.logout(object : QBEntityCallback<Void> {
            override fun onSuccess(aVoid: Void?, bundle: Bundle) {
                chatService!!.destroy()
            }

            override fun onError(e: QBResponseException) {
                Timber.d("logout onError %s", e.message)
                // The chat instance is destroyed whether logout succeeds or fails.
                chatService!!.destroy()
            }
        })

        // Runs right away, without waiting for the logout callback.
        stopSelf()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task runs the same teardown as logout, including stopSelf.
        destroyRtcClientAndChat()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null means the service cannot be bound; it is only started with startService.
        return null
    }

    companion object {
        private val TAG = CallService::class.java.simpleName

        @JvmOverloads
        fun start(context: Context, qbUser: QBUser, startedFromPush: Boolean = false) {
            val intent = Intent(context, CallService::class.java)
            intent.putExtra(Constants.EXTRA_COMMAND_TO_SERVICE, Constants.COMMAND_LOGIN)
            // The cast selects the Serializable putExtra overload, which parseIntentExtras reads
            // back with getSerializableExtra.
            intent.putExtra(Constants.EXTRA_QB_USER, qbUser as Serializable?)
            intent.putExtra(Constants.EXTRA_STARTED_FROM_PUSH, startedFromPush)
            context.startService(intent)
        }

        fun logout(context: Context) {
            val intent = Intent(context, CallService::class.java)
            intent.putExtra(Constants.EXTRA_COMMAND_TO_SERVICE, Constants.COMMAND_LOGOUT)
            context.startService(intent)
        }
    }
}
