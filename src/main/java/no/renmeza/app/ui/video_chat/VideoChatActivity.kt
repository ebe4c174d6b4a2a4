/*
 * Runs a one-to-one QuickBlox WebRTC video call screen, either joining a session that is already
 * stored in WebRtcSessionManager (when the intent flags an accepted call) or placing an outgoing
 * call with a ringtone, a push event and a new session. The activity registers itself for session,
 * video-track, session-state, signaling and system-message callbacks, and those callbacks drive
 * the screen: accept stops the ringtone, connect starts the timer, and close finishes the
 * activity. The two video flags, isLocalVideoEnabled and isRemoteVideoEnabled, plus the stored
 * tracks decide which surface shows which track. Each side reports its own camera toggle to the
 * peer through a system message. onDestroy hangs up, removes every listener and releases the
 * surfaces.
 */
package no.renmeza.app.ui.video_chat

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager

import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBSignaling
import com.quickblox.chat.QBWebRTCSignaling
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBSystemMessageListener
import com.quickblox.chat.listeners.QBVideoChatSignalingManagerListener
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.helper.StringifyArrayList
import com.quickblox.messages.QBPushNotifications
import com.quickblox.messages.model.QBEnvironment
import com.quickblox.messages.model.QBEvent
import com.quickblox.messages.model.QBNotificationType
import com.quickblox.videochat.webrtc.AppRTCAudioManager
import com.quickblox.videochat.webrtc.BaseSession
import com.quickblox.videochat.webrtc.QBRTCCameraVideoCapturer
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCConfig
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.QBRTCTypes
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientVideoTracksCallbacks
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionStateCallback
import com.quickblox.videochat.webrtc.view.QBRTCSurfaceView
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_video_chat.*

import no.renmeza.app.R
import no.renmeza.app.data.Constants
import no.renmeza.app.data.manager.WebRtcSessionManager
import no.renmeza.app.data.service.PassionMessagingService.Companion.ACTION_VIDEO_CHAT
import no.renmeza.app.data.service.PassionMessagingService.Companion.NOTIFICATION_CLICK_ACTION
import no.renmeza.app.data.service.PassionMessagingService.Companion.OPPONENT_AVATAR
import no.renmeza.app.data.service.PassionMessagingService.Companion.OPPONENT_ID
import no.renmeza.app.data.service.PassionMessagingService.Companion.OPPONENT_QB_ID
import no.renmeza.app.data.service.PassionMessagingService.Companion.OPPONENT_USERNAME
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.chat.ChatActivity
import no.renmeza.app.util.RingtonePlayer
import no.renmeza.app.util.loadImage

import org.json.JSONObject
import org.webrtc.CameraVideoCapturer
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

import pers.victor.ext.click
import pers.victor.ext.gone
import pers.victor.ext.toast
import pers.victor.ext.visiable

/**
 * Implements the presenter's view plus all the QuickBlox callback interfaces, so this one object
 * is the listener passed to the session, the client and the chat managers, and the same object is
 * removed again in releaseCurrentSession.
 */
class VideoChatActivity : BaseActivity<VideoChatPresenter>(), VideoChatView, QBRTCClientSessionCallbacks, QBVideoChatSignalingManagerListener, QBRTCClientVideoTracksCallbacks<QBRTCSession>, QBSystemMessageListener, QBRTCSessionStateCallback<QBRTCSession> {

    /**
     * The call in progress, taken from WebRtcSessionManager or created in startCall; every media
     * action goes through it and is a no-op while it is null.
     */
    private var session: QBRTCSession? = null
    /**
     * Kept so videoVisibilityChanged can move each track between the two surfaces after the track
     * callbacks have delivered it.
     */
    private var localVideoTrack: QBRTCVideoTrack? = null
    private var remoteVideoTrack: QBRTCVideoTrack? = null
    /**
     * Used as the mirror flag for whichever surface renders the local camera; updated only when a
     * camera switch succeeds.
     */
    private var isCurrentCameraFront: Boolean = true
    /**
     * Set from the peer's system message in processMessage; read together with isLocalVideoEnabled
     * to choose the layout.
     */
    private var isRemoteVideoEnabled: Boolean = true
    private var isLocalVideoEnabled: Boolean = true
    /**
     * Starts as DISABLED_FROM_USER, which makes switchCamera return early, and becomes NONE once
     * the local track arrives, so switching is only possible after the camera is producing video.
     */
    private var cameraState: CameraState = CameraState.DISABLED_FROM_USER

    /**
     * Created only on the outgoing-call path, by playOutgoingCallSound.
     */
    private var audioManager: AppRTCAudioManager? = null

    private var ringtonePlayer: RingtonePlayer? = null

    /**
     * True after the local track arrives and false after the remote one, so switchCamera
     * re-mirrors opponentView before the peer's video exists and localView afterwards.
     */
    private var isLocalVideoFullScreen: Boolean = false

    companion object {
        /**
         * Keys and values shared with other screens: BUNDLE_ACCEPTED_CALL selects the join path in
         * onCreate, the USER_INFO keys name the caller fields sent with startCall, and
         * RESULT_CODE_MARK_MISSED_CALL is set when the peer does not answer.
         */
        val BUNDLE_USER = "user"
        val BUNDLE_ACCEPTED_CALL = "accepted_call"

        val USER_INFO_QB_ID = "qb_user_id"
        val USER_INFO_ID = "id"
        val USER_INFO_EMAIL = "email"
        val USER_INFO_USERNAME = "user_name"
        val USER_INFO_PHOTO = "photo"
        val USER_INFO_VIDEO_ENABLED = "video"

        val RESULT_CODE_MARK_MISSED_CALL = 100
    }

    override fun getLayout(): Int = R.layout.activity_video_chat

    /**
     * The flags let the call screen appear over the lock screen, wake the display and keep it on
     * for as long as this window is shown.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED // Show even when the keyguard is up.
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD // Dismiss the keyguard.
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON /* keep screen on */
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON // Turn on the screen on activity startup.
        )
    }

    /**
     * presenter.user has to be read from the intent before anything else touches it, because
     * binding, messaging, calling and layout code all dereference presenter.user.qbUserId with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setupToolbar(toolbar_view, null, false, 0, " ")
        presenter.user = intent.getParcelableExtra(ChatActivity.BUNDLE_USER)
        text_call_opponent_name.text = presenter.user.userName
        text_call_opponent_photo.loadImage(presenter.user.photo)
        // Registers for signalingCreated so signaling opened by the remote side is handed to
        // QBRTCClient; skipped when the chat service has no signaling manager.
        if (QBChatService.getInstance().videoChatWebRTCSignalingManager != null) {
            QBChatService.getInstance().videoChatWebRTCSignalingManager.addSignalingManagerListener(this)
        }

        button_hang_up.click {
            hangUp()
        }

        button_mute.setOnCheckedChangeListener { _, b ->
            toggleMic(b)
        }
        button_video.setOnCheckedChangeListener { _, b ->
            toggleVideo(b)
        }

        val isCurrentSessionExist = intent.getBooleanExtra(BUNDLE_ACCEPTED_CALL, false)

        // Join path: the session already exists, so only the callbacks are attached and the client
        // is prepared. The tracks are still null at this point, so videoVisibilityChanged just
        // shows both surfaces, and the tracks are rendered later when their callbacks fire.
        if (isCurrentSessionExist) {
            session = WebRtcSessionManager.getInstance(this@VideoChatActivity).getCurrentSession()
            session?.addEventsCallback(this)
            session?.addVideoTrackCallbacksListener(this)
            session?.addSessionCallbacksListener(this)

            QBChatService.getInstance().systemMessagesManager?.addSystemMessageListener(this)

            QBRTCConfig.setDebugEnabled(true)
            QBRTCClient.getInstance(this).addSessionCallbacksListener(this)
            QBRTCClient.getInstance(this).prepareToProcessCalls()

            videoVisibilityChanged()
        } else {
            // Outgoing path: the ringtone starts before the call and keeps looping until
            // stopRingtone runs on accept or on any stopCall.
            playOutgoingCallSound()
            startCall()
        }
    }

    /**
     * The audio manager is set to speakerphone before the looping beep starts, so the tone and the
     * later call audio both go to the loudspeaker.
     */
    private fun playOutgoingCallSound() {
        ringtonePlayer = RingtonePlayer(this, R.raw.beep)
        initAudioManager()
        ringtonePlayer?.play(true)
    }

    /**
     * Only enables or disables the local audio track; the peer is not told, unlike with video.
     */
    private fun toggleMic(toggle: Boolean) {
        session?.mediaStreamManager?.localAudioTrack?.setEnabled(toggle)
    }

    /**
     * The flag is set first because videoVisibilityChanged reads it. The peer then learns the new
     * state through the system message and updates its own isRemoteVideoEnabled in processMessage.
     */
    private fun toggleVideo(toggle: Boolean) {
        isLocalVideoEnabled = toggle
        session?.mediaStreamManager?.localVideoTrack?.setEnabled(toggle)
        sendVideoToggledMessage(toggle)
        videoVisibilityChanged()
    }

    /**
     * Sends the Boolean as the text "true" or "false" to the peer's QuickBlox id; the !! throws if
     * the opponent has no qbUserId.
     */
    private fun sendVideoToggledMessage(toggle: Boolean) {
        val chatMessage = QBChatMessage()
        chatMessage.recipientId = presenter.user.qbUserId!!.toInt()
        chatMessage.setProperty(Constants.QB_PROPERTY_VIDEO, toggle.toString())
        QBChatService.getInstance().systemMessagesManager?.sendSystemMessage(chatMessage)

    }

    /**
     * Z-order media overlay draws the small local surface above the opponent surface, since both
     * are SurfaceViews.
     */
    private fun initViews() {
        initCorrectSizeForLocalView()
        localView.setZOrderMediaOverlay(true)
    }

    /**
     * The local preview takes 30% of the screen width with a 2:3 shape, using integer division: a
     * 1080 px width gives 324 wide and 324 / 2 * 3 = 486 high, while an odd width such as 325 also
     * gives 162 * 3 = 486.
     */
    private fun initCorrectSizeForLocalView() {
        val layoutParams = localView.layoutParams
        val windowWidth = resources.displayMetrics.widthPixels
        layoutParams.width = (windowWidth * 0.3).toInt()
        layoutParams.height = layoutParams.width / 2 * 3
        localView.layoutParams = layoutParams
    }

    private fun initAudioManager() {
        audioManager = AppRTCAudioManager.create(this)
        audioManager?.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)
        audioManager?.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)
    }

    /**
     * Only the outgoing path calls this. The camera handler only logs, the push event is sent
     * without waiting for its result, and session.startCall runs last, after all callbacks are
     * attached, so no session event is missed.
     */
    private fun startCall() {
        val conferenceType = QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO
        val instance = QBRTCClient.getInstance(this)
        instance.setCameraErrorHandler(object : CameraVideoCapturer.CameraEventsHandler {
            override fun onCameraError(s: String) {
                Log.d("VideoChat", "onCameraError: $s")
            }

            override fun onCameraFreezed(s: String) {
                Log.d("VideoChat", "onCameraFreezed: $s")
            }

            override fun onCameraOpening(s: String) {
                Log.d("VideoChat", "onCameraOpening: ")
            }

            override fun onFirstFrameAvailable() {
                Log.d("VideoChat", "onFirstFrameAvailable: ")
            }

            override fun onCameraClosed() {
                Log.d("VideoChat", "onCameraClosed: ")
            }

            override fun onCameraDisconnected() {
                Log.d("VideoChat", "onCameraDisconnected: ")
            }
        })

        // Two is enough for this screen, because exactly one opponent, the user passed in the
        // intent, is ever added.
        QBRTCConfig.setMaxOpponentsCount(2)
        QBRTCConfig.setDebugEnabled(true)
        instance.addSessionCallbacksListener(this)
        val opponents = ArrayList<Int>()
        opponents.add(presenter.user.qbUserId!!.toInt())

        // For each of these fields, toString turns a missing current user or field into the text
        // "null"; only the photo falls back to an empty string. The video field starts as "true",
        // matching the initial isLocalVideoEnabled.
        val userInfo: MutableMap<String, String> = HashMap()
        userInfo[USER_INFO_QB_ID] = preferencesHelper.currentUser?.qbUserId.toString()
        userInfo[USER_INFO_ID] = preferencesHelper.currentUser?.id.toString()
        userInfo[USER_INFO_USERNAME] = preferencesHelper.currentUser?.userName.toString()
        userInfo[USER_INFO_PHOTO] = preferencesHelper.currentUser?.photo ?: ""
        userInfo[USER_INFO_EMAIL] = preferencesHelper.currentUser?.email.toString()
        userInfo[USER_INFO_VIDEO_ENABLED] = true.toString()
        session = instance.createNewSessionWithOpponents(opponents, conferenceType)

        session?.addEventsCallback(this)
        session?.addVideoTrackCallbacksListener(this)
        session?.addSessionCallbacksListener(this)
        QBChatService.getInstance().systemMessagesManager?.addSystemMessageListener(this)

        // A failed push is only printed; the call is started either way.
        QBPushNotifications.createEvent(buildEvent()).performAsync(object : QBEntityCallback<QBEvent> {
            override fun onSuccess(qbEvent: QBEvent, args: Bundle) {

            }

            override fun onError(errors: QBResponseException) {
                errors.printStackTrace()
            }
        })
        session?.startCall(userInfo)
    }

    /**
     * Builds a production push notification to the opponent's QuickBlox id whose message is a JSON
     * string with the caller's details and a click action. With org.json, putting a null photo
     * removes that key instead of storing null, and if a put throws, the keys added before it are
     * kept.
     */
    private fun buildEvent(): QBEvent {
        val userIds = StringifyArrayList<Int>()
        userIds.add(presenter.user.qbUserId?.toInt())
        val event = QBEvent()
        event.userIds = userIds
        event.environment = QBEnvironment.PRODUCTION
        event.notificationType = QBNotificationType.PUSH
        val payload = JSONObject()
        try {
            payload.put("message", "Incoming Call")
            payload.put(NOTIFICATION_CLICK_ACTION, ACTION_VIDEO_CHAT)
            payload.put(OPPONENT_ID, preferencesHelper.currentUser?.id.toString())
            payload.put(OPPONENT_QB_ID, preferencesHelper.currentUser?.qbUserId.toString())
            payload.put(OPPONENT_USERNAME, preferencesHelper.currentUser?.userName.toString())
            payload.put(OPPONENT_AVATAR, preferencesHelper.currentUser?.photo)
            payload.put("ios_voip", "1")
            payload.put("priority", "high")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        event.message = payload.toString()
        return event
    }

    /**
     * Sends a hang-up with no extra fields; closing the screen is left to onSessionStartClose and
     * onSessionClosed.
     */
    private fun hangUp() {
        session?.hangUp(HashMap<String, String>())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_video_chat, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_change_camera -> {
                switchCamera()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only remote signaling is added to the client; signaling this side created is not added here.
     */
    override fun signalingCreated(signaling: QBSignaling?, createdLocally: Boolean) {
        if (!createdLocally) {
            QBRTCClient.getInstance(this).addSignaling(signaling as QBWebRTCSignaling)
            QBRTCClient.getInstance(this).prepareToProcessCalls()
        }
    }

    /**
     * The peer sends this property from sendVideoToggledMessage. Boolean.parseBoolean yields true
     * only for "true" in any case, and false for anything else. A system message without the
     * property is ignored.
     */
    override fun processMessage(message: QBChatMessage?) {
        // Returns when the message is null or carries no video property, so unrelated system
        // messages change nothing.
        val value = message?.getProperty(Constants.QB_PROPERTY_VIDEO) ?: return
        isRemoteVideoEnabled = java.lang.Boolean.parseBoolean(value as String)
        videoVisibilityChanged()
    }

    /**
     * Picks one of four layouts. Both off hides both surfaces. Local off and remote on shows only
     * the peer in opponentView. Remote off and local on shows the local track in the large
     * opponentView. Both on puts local in localView and the peer in opponentView. Renderers are
     * detached first, so a track is never bound to a surface that is being hidden.
     */
    private fun videoVisibilityChanged() {
        if (!isLocalVideoEnabled && !isRemoteVideoEnabled) {
            localView.gone()
            opponentView.gone()
        } else {
            if (!isLocalVideoEnabled && isRemoteVideoEnabled) {
                localVideoTrack?.removeRenderer(localVideoTrack!!.renderer)
                remoteVideoTrack?.removeRenderer(remoteVideoTrack!!.renderer)
                localView.gone()
                opponentView.visiable()
                fillVideoView(presenter.user.qbUserId!!.toInt(), opponentView, remoteVideoTrack, true)
            } else if (!isRemoteVideoEnabled && isLocalVideoEnabled) {
                remoteVideoTrack?.removeRenderer(remoteVideoTrack!!.renderer)
                localView.gone()
                opponentView.visiable()
                fillVideoView(0, opponentView, localVideoTrack, false)
            } else {
                localView.visiable()
                opponentView.visiable()

                fillVideoView(0, localView, localVideoTrack, false)
                fillVideoView(presenter.user.qbUserId!!.toInt(), opponentView, remoteVideoTrack, true)
            }
        }
    }

    /**
     * Marking the camera NONE here is what unlocks switchCamera; until the peer's track arrives,
     * the local video counts as full screen.
     */
    override fun onLocalVideoTrackReceive(p0: QBRTCSession?, videoTrack: QBRTCVideoTrack?) {
        isLocalVideoFullScreen = true
        cameraState = CameraState.NONE
        this.localVideoTrack = videoTrack
        fillVideoView(0, localView, videoTrack, false)

    }

    override fun onRemoteVideoTrackReceive(p0: QBRTCSession?, videoTrack: QBRTCVideoTrack?, userId: Int?) {
        this.remoteVideoTrack = videoTrack
        fillVideoView(userId, opponentView, videoTrack, true)
        isLocalVideoFullScreen = false
    }

    /**
     * A track is bound to one surface at a time: its current renderer is removed before the new
     * surface is added. Only local video gets mirror and aspect-fill settings, with mirroring that
     * follows the front camera; userId does not affect the result.
     */
    private fun fillVideoView(userId: Int?, videoView: QBRTCSurfaceView, videoTrack: QBRTCVideoTrack?, remoteRenderer: Boolean) {
         videoTrack?.removeRenderer(videoTrack.renderer)
        videoTrack?.addRenderer(videoView)

        if (!remoteRenderer) {
            updateVideoView(videoView, isCurrentCameraFront)
        }
    }

    /**
     * Shorthand overloads that pass 0 as the user id or true as remoteRenderer to the main
     * fillVideoView.
     */
    private fun fillVideoView(videoView: QBRTCSurfaceView, videoTrack: QBRTCVideoTrack?, remoteRenderer: Boolean) {
        fillVideoView(0, videoView, videoTrack, remoteRenderer)
    }

    private fun fillVideoView(userId: Int, videoView: QBRTCSurfaceView, videoTrack: QBRTCVideoTrack?) {
        fillVideoView(userId, videoView, videoTrack, true)
    }

    protected fun updateVideoView(surfaceViewRenderer: SurfaceViewRenderer, mirror: Boolean) {
        updateVideoView(surfaceViewRenderer, mirror, RendererCommon.ScalingType.SCALE_ASPECT_FILL)
    }

    /**
     * requestLayout is called after the changes so the surface is laid out again with the new
     * scaling and mirror state.
     */
    protected fun updateVideoView(surfaceViewRenderer: SurfaceViewRenderer, mirror: Boolean, scalingType: RendererCommon.ScalingType) {
        surfaceViewRenderer.setScalingType(scalingType)
        surfaceViewRenderer.setMirror(mirror)
        surfaceViewRenderer.requestLayout()
    }

    /**
     * Does nothing unless the local video track exists and is enabled and the local track callback
     * has already cleared DISABLED_FROM_USER. The capturer is cast to the camera capturer, and the
     * result arrives asynchronously in the handler.
     */
    private fun switchCamera() {
        if (session?.mediaStreamManager?.localVideoTrack != null && session?.mediaStreamManager?.localVideoTrack!!.enabled()) {
            if (cameraState == CameraState.DISABLED_FROM_USER) {
                return
            }

            val camera = (session?.mediaStreamManager?.videoCapturer as QBRTCCameraVideoCapturer)
            camera.switchCamera(
                    object : CameraVideoCapturer.CameraSwitchHandler {
                        // Stores the new facing and updates the mirror on the surface that
                        // isLocalVideoFullScreen says shows the local camera.
                        override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                            isCurrentCameraFront = isFrontCamera
                            updateVideoView(if (isLocalVideoFullScreen) opponentView else localView, isCurrentCameraFront)
                        }

                        override fun onCameraSwitchError(p0: String?) {
                            toast("Failed to switch camera")
                        }
                    }
            )
        }
    }

    /**
     * Acts only for this activity's own session. Session callbacks are removed first, then the
     * timer is stopped and its status text restored, and then the ringtone is stopped.
     */
    override fun onSessionStartClose(session: QBRTCSession?) {
        if (session == this.session) {
            this.session?.removeSessionCallbacksListener(this)
            stopVideoCallTimer()
            Log.d("VideoChat", "onSessionStartClose")
            stopCall()
        }
    }

    /**
     * stopCall only stops the ringtone; the screen stays open until onSessionClosed finishes it.
     */
    override fun onUserNoActions(p0: QBRTCSession?, p1: Int?) {
        Log.d("VideoChat", "onUserNoActions")
        stopCall()
    }

    /**
     * The result code lets the screen that launched this one mark the call as missed.
     */
    override fun onUserNotAnswer(p0: QBRTCSession?, p1: Int?) {
        Log.d("VideoChat_test", "onUserNotAnswer")
        setResult(RESULT_CODE_MARK_MISSED_CALL)
        stopCall()
    }

    override fun onReceiveNewSession(p0: QBRTCSession?) {

    }

    override fun onReceiveHangUpFromUser(p0: QBRTCSession?, p1: Int?, p2: MutableMap<String, String>?) {
        Log.d("VideoChat_test", "onReceiveHangUpFromUser")

        stopCall()
    }

    /**
     * The peer accepted, so the outgoing beep stops and the surfaces are refreshed with whatever
     * tracks have arrived.
     */
    override fun onCallAcceptByUser(p0: QBRTCSession?, p1: Int?, p2: MutableMap<String, String>?) {
        Log.d("VideoChat_test", "onCallAcceptByUser")
        stopRingtone()
        videoVisibilityChanged()
    }

    override fun onDisconnectedFromUser(p0: QBRTCSession?, p1: Int?) {

    }

    /**
     * The timer starts at the media connection, not at accept, so it shows time actually
     * connected.
     */
    override fun onConnectedToUser(p0: QBRTCSession?, p1: Int?) {
        startVideoCallTimer()
    }

    override fun onConnectionClosedForUser(p0: QBRTCSession?, p1: Int?) {

    }

    private fun stopRingtone() {
        ringtonePlayer?.stop()
    }

    /**
     * Setting the base to elapsedRealtime makes the chronometer count from zero at this moment.
     */
    private fun startVideoCallTimer() {
        text_call_status.gone()
        video_call_timer.visiable()
        video_call_timer.base = SystemClock.elapsedRealtime()
        video_call_timer.start()
    }

    private fun stopVideoCallTimer() {
        text_call_status.visiable()
        video_call_timer.stop()
        video_call_timer.gone()
    }

    override fun onStateChanged(p0: QBRTCSession?, p1: BaseSession.QBRTCSessionState?) {

    }

    /**
     * The only shown path that closes the screen; finishing triggers onDestroy, which releases
     * everything.
     */
    override fun onSessionClosed(p0: QBRTCSession?) {
        Log.d("VideoChat_test", "onSessionClosed")
        finish()
    }

    override fun onCallRejectByUser(p0: QBRTCSession?, p1: Int?, p2: MutableMap<String, String>?) {
        Log.d("VideoChat_test", "onCallRejectByUser")
        stopCall()
    }

    override fun processError(p0: QBChatException?, p1: QBChatMessage?) {

    }

    /**
     * Shared by all the end-of-call callbacks, but it only silences the ringtone and does not
     * close the session or the screen.
     */
    private fun stopCall() {
        Log.d("VideoChat", "stopCall")
        stopRingtone()
    }

    private fun releaseViews() {
        Log.d("VideoChat", "releaseViews")
        localView?.release()
        opponentView?.release()
    }

    /**
     * Hangs up (a repeat is harmless if the session already closed), then detaches this activity
     * from the session, signaling, system messages and client so no callback reaches a destroyed
     * activity, and finally releases both surfaces.
     */
    private fun releaseCurrentSession() {
        session?.hangUp(HashMap<String, String>())
        session?.removeEventsCallback(this)
        session?.removeVideoTrackCallbacksListener(this)
        session?.removeSessionCallbacksListener(this)

        QBChatService.getInstance().videoChatWebRTCSignalingManager?.removeSignalingManagerListener(this)
        QBChatService.getInstance().systemMessagesManager?.removeSystemMessageListener(this)
        QBRTCClient.getInstance(this).removeSessionsCallbacksListener(this)

        releaseViews()
    }

    /**
     * Cleanup runs before super.onDestroy, while the views still exist to be released.
     */
    override fun onDestroy() {
        releaseCurrentSession()
        super.onDestroy()
    }

    /**
     * Back is swallowed, so the call screen can be left only through a hang-up or the session
     * closing.
     */
    override fun onBackPressed() {

    }

    /**
     * Only DISABLED_FROM_USER and NONE are assigned in this class; see cameraState for how they
     * gate switchCamera.
     */
    private enum class CameraState {
        NONE, DISABLED_FROM_USER, ENABLED_FROM_USER
    }
}
