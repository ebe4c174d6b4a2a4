/*
 * Keeps one process-wide record of the current QuickBlox video call and opens the incoming-call
 * screen when a new call arrives. getInstance lazily creates a single instance that keeps the
 * context it was first given. The current session lives in the companion object, so it is shared
 * across the whole process. onReceiveNewSession acts only while no session is current, and
 * onSessionClosed clears the record only for that same session, so a call arriving during another
 * call is ignored.
 */
package no.renmeza.app.data.manager

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.TaskStackBuilder
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacksImpl
import no.renmeza.app.ui.search_people.SearchPeopleActivity
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallActivity

class WebRtcSessionManager private constructor(private val context: Context) : QBRTCClientSessionCallbacksImpl() {
    /**
     * Chooses the back-stack launch path once; it is reset to false after a push-started call has
     * been shown.
     */
    var startedFromPush: Boolean = false

    fun getCurrentSession(): QBRTCSession? = currentSession

    fun setCurrentSession(qbCurrentSession: QBRTCSession?) {
        currentSession = qbCurrentSession
    }

    override fun onReceiveNewSession(session: QBRTCSession?) {
        Log.d(TAG, "onReceiveNewSession to WebRtcSessionManager" )
        if (currentSession == null) {
            setCurrentSession(session)
            if (startedFromPush) {
                val activityIntent = Intent(context, SearchPeopleActivity::class.java)
                activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val stackBuilder = TaskStackBuilder.create(context)
                stackBuilder.addNextIntent(activityIntent)
                val callIntent = Intent(context, IncomingCallActivity::class.java)
                stackBuilder.addNextIntent(callIntent)
                // The stack places SearchPeopleActivity under IncomingCallActivity, so leaving the
                // call screen returns to search.
                val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                pendingIntent?.send(context, 0, activityIntent)
                startedFromPush = false
            } else {
                val incomingCall = Intent(context, IncomingCallActivity::class.java)
                // NEW_TASK is required because the context here may not be an activity.
                incomingCall.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(incomingCall)
            }
        }
    }

    override fun onSessionClosed(session: QBRTCSession?) {
        Log.d(TAG, "onSessionClosed WebRtcSessionManager" )
        if (session == getCurrentSession()) {
            setCurrentSession(null)
        }
    }

    companion object {

        private val TAG = WebRtcSessionManager::class.java.getSimpleName()

        private var instance: WebRtcSessionManager? = null
        private var currentSession: QBRTCSession? = null

        fun getInstance(context: Context): WebRtcSessionManager {
            // Later calls return the first instance and ignore their context argument.
            if (instance == null) {
                instance = WebRtcSessionManager(context)
            }
            return instance as WebRtcSessionManager
        }
    }
}
