/*
 * Shows a ringing screen for an incoming video call and lets the user accept or decline it.
 * onCreate takes the current session from WebRtcSessionManager, fills in the caller's name and
 * photo from the session's userInfo map, and registers the activity for session events. Accepting
 * goes straight to VideoChatActivity when permissions are already granted. Otherwise it goes
 * through PermissionsActivity, and onActivityResult then starts the same VideoChatActivity. The
 * ringtone follows the visible lifecycle, and session events such as no answer, rejection or close
 * stop it and finish the screen.
 */
package no.renmeza.app.ui.video_chat.incoming_call

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_incoming_call.*
import no.renmeza.app.R
import no.renmeza.app.data.Constants
import no.renmeza.app.data.manager.WebRtcSessionManager
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.permission.PermissionsActivity
import no.renmeza.app.ui.video_chat.VideoChatActivity
import no.renmeza.app.util.PermissionsChecker
import no.renmeza.app.util.RingtonePlayer
import no.renmeza.app.util.loadImage
import pers.victor.ext.click

class IncomingCallActivity : BaseActivity<IncomingCallPresenter>(), IncomingCallView, QBRTCClientSessionCallbacks {

    override fun getLayout(): Int = R.layout.activity_incoming_call
    @Inject lateinit var permissionChecker: PermissionsChecker

    /**
     * Both fields are set once in onCreate and are only used through safe calls.
     */
    private var sessionManager: WebRtcSessionManager? = null
    private var ringtonePlayer: RingtonePlayer? = null
    /**
     * Read from the manager in onCreate; when there is no current session this stays null, and the
     * safe calls leave the caller's name and photo unset.
     */
    var session: QBRTCSession? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManager = WebRtcSessionManager.getInstance(this)

        ringtonePlayer = RingtonePlayer(this)
        ringtonePlayer?.play(true)

        session = sessionManager?.getCurrentSession()
        QBRTCClient.getInstance(this).prepareToProcessCalls()

        text_call_opponent_name.text = session?.userInfo?.get(VideoChatActivity.USER_INFO_USERNAME)
        image_call_opponent_photo.loadImage(session?.userInfo?.get(VideoChatActivity.USER_INFO_PHOTO))
        // Registers this activity for the session callbacks below; onDestroy removes it again.
        session?.addEventsCallback(this)

        button_accept.click {
            // Built before the permission check so it can travel to PermissionsActivity as
            // EXTRA_USER; userInfo must hold id, QB id, username and photo, or the !! throws.
            val user = getUserFromMap()
            if (permissionChecker.lacksPermissions(*Constants.PERMISSIONS)) {
                val bundle = Bundle()
                bundle.putStringArray(PermissionsActivity.EXTRA_PERMISSIONS, Constants.PERMISSIONS)
                bundle.putParcelable(Constants.EXTRA_USER, user)
                val requestCode = PermissionsActivity.REQUEST_CODE
                val intent = Intent(this@IncomingCallActivity, PermissionsActivity::class.java)
                intent.putExtras(bundle)
                // Only startActivityForResult delivers the permission screen's answer back to
                // onActivityResult, where the call is accepted.
                if (requestCode != -1) {
                    startActivityForResult(intent, requestCode)
                } else {
                    startActivity(intent)
                }
            } else {
                // Accepts with the caller's own userInfo map and hands VideoChatActivity a User
                // rebuilt from it. Email falls back to an empty string while the other keys must
                // be present. Id is parsed with toInt and QB id with toLong, so non-numeric values
                // throw NumberFormatException.
                session?.acceptCall(session?.userInfo)
                val intent = Intent(this@IncomingCallActivity, VideoChatActivity::class.java)
                intent.putExtra(VideoChatActivity.BUNDLE_USER, User(
                        id = session?.userInfo?.get(VideoChatActivity.USER_INFO_ID)!!.toInt(),
                        qbUserId = session?.userInfo?.get(VideoChatActivity.USER_INFO_QB_ID)!!.toLong(),
                        userName = session?.userInfo?.get(VideoChatActivity.USER_INFO_USERNAME)!!,
                        photo = session?.userInfo?.get(VideoChatActivity.USER_INFO_PHOTO)!!,
                        email = session?.userInfo?.get(VideoChatActivity.USER_INFO_EMAIL) ?: ""))
                // Tells VideoChatActivity the call is already accepted; finish removes the ringing
                // screen from the back stack.
                intent.putExtra(VideoChatActivity.BUNDLE_ACCEPTED_CALL, true)
                startActivity(intent)
                finish()
            }
        }

        button_decline.click {
            // Rejecting does not finish the activity here; the screen closes once a session
            // callback below calls stopIncomingCall or finish.
            session?.rejectCall(null)
        }
    }

    private fun getUserFromMap(): User {
        return User(id = session?.userInfo?.get(VideoChatActivity.USER_INFO_ID)!!.toInt(),
                qbUserId = session?.userInfo?.get(VideoChatActivity.USER_INFO_QB_ID)!!.toLong(),
                userName = session?.userInfo?.get(VideoChatActivity.USER_INFO_USERNAME)!!,
                photo = session?.userInfo?.get(VideoChatActivity.USER_INFO_PHOTO)!!,
                email = session?.userInfo?.get(VideoChatActivity.USER_INFO_EMAIL) ?: "")
    }

    fun startCallNotification() {
        ringtonePlayer?.play(false)
    }

    private fun stopCallNotification() {
        ringtonePlayer?.stop()
    }

    override fun onStart() {
        super.onStart()
        // The ringtone runs only while the activity is visible: onStop silences it, and returning
        // to the foreground starts it again.
        startCallNotification()
    }

    override fun onStop() {
        stopCallNotification()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK from the permission screen accepts the call; any other result goes to
        // super, and the call keeps ringing when the screen becomes visible again.
        if (requestCode == PermissionsActivity.REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    session?.acceptCall(session?.userInfo)
                    val intent = Intent(this, VideoChatActivity::class.java)
                    intent.putExtra(VideoChatActivity.BUNDLE_USER, User(
                            id = session?.userInfo?.get(VideoChatActivity.USER_INFO_ID)!!.toInt(),
                            qbUserId = session?.userInfo?.get(VideoChatActivity.USER_INFO_QB_ID)!!.toLong(),
                            userName = session?.userInfo?.get(VideoChatActivity.USER_INFO_USERNAME)!!,
                            photo = session?.userInfo?.get(VideoChatActivity.USER_INFO_PHOTO)!!,
                            email = session?.userInfo?.get(VideoChatActivity.USER_INFO_EMAIL) ?: ""))
                    intent.putExtra(VideoChatActivity.BUNDLE_ACCEPTED_CALL, true)
                    startActivity(intent)
                    finish()
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onUserNoActions(session: QBRTCSession?, userId: Int?) {
        stopIncomingCall()
    }

    override fun onReceiveHangUpFromUser(session: QBRTCSession?, userId: Int?, userInfo: MutableMap<String, String>?) {
        // Finishing without stopping the ringtone is enough here, because finish leads to onStop,
        // which stops it.
        finish()
    }

    override fun onCallRejectByUser(session: QBRTCSession?, userId: Int?, userInfo: MutableMap<String, String>?) {
        stopIncomingCall()
    }

    /**
     * Shared end path for no action, rejection, no answer and session close.
     */
    private fun stopIncomingCall() {
        ringtonePlayer?.stop()
        finish()
    }

    override fun onDestroy() {
        // Unregisters both listeners so the session and client stop calling into a destroyed
        // activity.
        session?.removeEventsCallback(this)
        QBRTCClient.getInstance(this).removeSessionsCallbacksListener(this)
        super.onDestroy()
    }

    override fun onUserNotAnswer(session: QBRTCSession?, userId: Int?) {
        stopIncomingCall()
    }

    /**
     * Left empty; onSessionClosed handles the close.
     */
    override fun onSessionStartClose(session: QBRTCSession?) { }

    override fun onSessionClosed(session: QBRTCSession?) {
        stopIncomingCall()
    }

    override fun onReceiveNewSession(session: QBRTCSession?) { }

    override fun onCallAcceptByUser(session: QBRTCSession?, userId: Int?, userInfo: MutableMap<String, String>?) {}


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Lets the ringing screen show over the lock screen, dismiss the keyguard, wake the
        // display and keep it on while the call waits.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
