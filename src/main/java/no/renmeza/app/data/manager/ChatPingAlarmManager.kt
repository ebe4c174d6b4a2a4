package no.renmeza.app.data.manager

import android.content.Context

import com.quickblox.chat.QBChatService

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

import org.jivesoftware.smackx.ping.PingFailedListener

/**
 * Checks the chat connection while CallService runs: every PING_INTERVAL_SECONDS it looks whether
 * the chat service is still logged in and tells the ping listeners when it is not. onCreate starts
 * the checks (a second call keeps the running ones), onDestroy stops them and forgets the listeners.
 */
class ChatPingAlarmManager private constructor() {

    private val pingFailedListeners = CopyOnWriteArraySet<PingFailedListener>()
    private var pingDisposable: Disposable? = null

    fun addPingListener(listener: PingFailedListener) {
        pingFailedListeners.add(listener)
    }

    private fun start() {
        pingDisposable = Observable.interval(PING_INTERVAL_SECONDS, PING_INTERVAL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .filter { !QBChatService.getInstance().isLoggedIn }
                .subscribe { pingFailedListeners.forEach { it.pingFailed() } }
    }

    private fun stop() {
        pingDisposable?.dispose()
        pingDisposable = null
        pingFailedListeners.clear()
    }

    companion object {
        const val PING_INTERVAL_SECONDS = 60L

        private var instance: ChatPingAlarmManager? = null

        @JvmStatic
        fun onCreate(context: Context) {
            if (instance == null) {
                instance = ChatPingAlarmManager().also { it.start() }
            }
        }

        /**
         * Throws if onCreate has not run since the last onDestroy.
         */
        @JvmStatic
        fun getInstanceFor(): ChatPingAlarmManager = instance!!

        @JvmStatic
        fun onDestroy() {
            instance?.stop()
            instance = null
        }
    }
}
