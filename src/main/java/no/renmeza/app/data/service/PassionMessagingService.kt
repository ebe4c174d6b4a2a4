package no.renmeza.app.data.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.quickblox.messages.services.fcm.QBFcmPushListenerService
import com.quickblox.users.model.QBUser

import dagger.android.AndroidInjection

import javax.inject.Inject

import no.renmeza.app.R
import no.renmeza.app.data.local.PreferencesHelper
import no.renmeza.app.data.model.local.NotificationID

import org.json.JSONObject

/**
 * Receives the pushes. An incoming-call push (NOTIFICATION_CLICK_ACTION = ACTION_VIDEO_CHAT, sent
 * by VideoChatActivity) starts CallService, which logs in to chat and then receives the call
 * itself. Any other push, or a call push while no user is stored, is shown as a notification.
 */
class PassionMessagingService : QBFcmPushListenerService() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(from: String?, data: Bundle?) {
        if (data == null) return
        // The payload fields arrive as push data; when they come packed as the JSON "message" text
        // they are read from there.
        val packed = try {
            JSONObject(data.getString(MESSAGE) ?: "")
        } catch (e: Exception) {
            null
        }
        fun value(key: String): String? = data.getString(key) ?: packed?.optString(key, null)

        val currentUser = preferencesHelper.currentUser
        if (value(NOTIFICATION_CLICK_ACTION) == ACTION_VIDEO_CHAT && currentUser != null) {
            val qbUser = QBUser()
            qbUser.login = currentUser.qbLogin
            qbUser.password = currentUser.qbPassword
            qbUser.id = currentUser.qbUserId?.toInt()
            CallService.start(this, qbUser, true)
        } else {
            val text = packed?.optString(MESSAGE, null) ?: data.getString(MESSAGE) ?: return
            showNotification(value(OPPONENT_USERNAME) ?: getString(R.string.app_name), text)
        }
    }

    private fun showNotification(title: String, text: String) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        }
        // A tap opens the app from its launcher screen.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        val contentIntent = launchIntent?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_heart)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
                .build()
        notificationManager.notify(NotificationID.id, notification)
    }

    companion object {
        const val ACTION_VIDEO_CHAT = "no.renmeza.app.ACTION_VIDEO_CHAT"
        const val NOTIFICATION_CLICK_ACTION = "click_action"
        const val OPPONENT_AVATAR = "opponent_avatar"
        const val OPPONENT_ID = "opponent_id"
        const val OPPONENT_QB_ID = "opponent_qb_id"
        const val OPPONENT_USERNAME = "opponent_username"

        private const val MESSAGE = "message"
        private const val CHANNEL_ID = "notifications"
    }
}
