/*
 * Runs a one-to-one chat screen on the QuickBlox chat SDK with the user passed in the launch
 * intent. onCreate wires the message list, the attach and send controls and two SDK listeners. It
 * then either continues straight to afterSuccessQbLogin or asks the presenter to log in, which
 * leads to afterSuccessQbLogin or afterFailedQbLogin. After login the listeners are registered, a
 * private dialog is created through REST and stored in `dialog` and the presenter's request, and
 * the newest page of history is loaded. Incoming, typed and photo messages are appended to the
 * adapter, while older history pages are prepended with one header item per day.
 */
package no.renmeza.app.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize
import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBChatDialogMessageListener
import com.quickblox.chat.listeners.QBMessageStatusListener
import com.quickblox.chat.model.QBAttachment
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.chat.request.QBMessageGetBuilder
import com.quickblox.chat.utils.DialogUtils
import com.quickblox.content.QBContent
import com.quickblox.content.model.QBFile
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.QBProgressCallback
import com.quickblox.core.exception.QBResponseException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_chat.*

import no.renmeza.app.R
import no.renmeza.app.data.model.local.ChatItem
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.chat.preview.PreviewPhotoActivity
import no.renmeza.app.ui.register.photo.CameraOrGalleryBottomSheetDialogFragment
import no.renmeza.app.ui.user_profile.UserProfileActivity
import no.renmeza.app.util.notNull

import pers.victor.ext.click
import pers.victor.ext.gone
import pers.victor.ext.toast
import pers.victor.ext.visiable

import pyxis.uzuki.live.richutilskt.utils.RichUtils

import timber.log.Timber

/**
 * The presenter holds the other user and the request ids. The adapter holds every shown item, and
 * its list of messages and day headers is the source for paging and status lookups.
 */
class ChatActivity : BaseActivity<ChatPresenter>(), ChatView {

    /**
     * BUNDLE_USER is the key of the Parcelable user extra read in onCreate, and PER_PAGE is the
     * number of messages fetched per history request.
     */
    companion object {
        var BUNDLE_USER = "user"
        var PER_PAGE = 25
        var REQUEST_CODE = 42
    }

    lateinit var adapter: ChatAdapter
    /**
     * Assigned in afterSuccessQbLogin, first as a locally built private dialog and then replaced
     * by the server's copy. The listeners, the history loader and both send paths read it.
     */
    lateinit var dialog: QBChatDialog
    /**
     * Created in onCreate, registered with the chat service only after login, and removed again in
     * onDestroy.
     */
    var listener: QBChatDialogMessageListener? = null
    var messageStatusListener: QBMessageStatusListener? = null
    /**
     * Formats message times as hour and minute. Messages store dateSent in seconds, so callers
     * multiply by 1000 before building a Date.
     */
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun getLayout(): Int {
        return R.layout.activity_chat
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the toolbar and adapter setup below, which read the user's name and the
        // user object.
        presenter.user = intent.getParcelableExtra(BUNDLE_USER)
        setupToolbar(toolbar_view, View.OnClickListener { onBackPressed() }, true, 0, presenter.user.userName!!, 0)
        // The adapter's callback opens the profile screen, passing the callback argument through
        // as the profile to show.
        adapter = ChatAdapter(preferencesHelper, {
            startActivity(UserProfileActivity.getLaunchIntent(this, false, false, false, it, null))
        })
        recycle_chat.layoutManager = LinearLayoutManager(this)
        recycle_chat.adapter = adapter
        // Keep the last message visible when the list shrinks (e.g. keyboard opens)
        recycle_chat.addOnLayoutChangeListener(View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                // The scroll is posted 100 ms later so it runs after the resize has been laid out.
                // Any exception from it is only printed.
                recycle_chat.postDelayed({
                    try {
                        recycle_chat.smoothScrollToPosition(recycle_chat.adapter!!.itemCount - 1);
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 100)
            }
        })
        adapter.user = presenter.user
        adapter.setOnItemClickListener { _, view, position ->
            val chatItem = adapter.getItem(position)
            // Looked up before the switch because the image branch needs the row's photo view as
            // the shared element of the transition.
            val imageView = adapter.getViewByPosition(recycle_chat, position, R.id.image_attached_photo)
            when (chatItem?.itemType) {
                ChatItem.OWN_IMAGE, ChatItem.USER_IMAGE -> {
                    // Scrolls the tapped photo into view, then waits 150 ms before starting the
                    // preview. The preview gets the first attachment's URL and a scene transition
                    // named "photo".
                    recycle_chat.scrollToPosition(position)
                    RichUtils.runDelayed(150) {
                        val intent = Intent(this, PreviewPhotoActivity::class.java)
                        intent.putExtra(PreviewPhotoActivity.BUNDLE_PHOTO_URL, chatItem.content.attachments?.first()?.url)
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, imageView!!, "photo")
                        startActivity(intent, options.toBundle())
                    }
                }
                ChatItem.OWN_TEXT -> {
                    // Tapping an own text message toggles between showing its status and its send
                    // time in the date view.
                    chatItem.messageClicked = !chatItem.messageClicked
                    val textDate = adapter.getViewByPosition(recycle_chat, position, R.id.text_date) as TextView
                    // The status is recomputed on every tap from the id lists. It is READ if
                    // readIds holds the other user's id. With current user 7, deliveredIds [7, 9]
                    // gives DELIVERED, and [7] alone gives SENT. In any other case the previous
                    // status is kept.
                    chatItem.messageStatus = if (chatItem.content.readIds.contains(presenter.user.qbUserId?.toInt())) {
                        ChatItem.Status.READ
                    } else when {
                        chatItem.content.deliveredIds.size > 1 && chatItem.content.deliveredIds.contains(preferencesHelper.currentUser?.qbUserId?.toInt()) ->
                            ChatItem.Status.DELIVERED
                        chatItem.content.deliveredIds.size == 1 && chatItem.content.deliveredIds.first() == preferencesHelper.currentUser?.qbUserId?.toInt() ->
                            ChatItem.Status.SENT
                        else -> chatItem.messageStatus
                    }

                    if (chatItem.messageClicked) {
                        when (chatItem.messageStatus) {
                            ChatItem.Status.READ -> textDate.text = getString(R.string.message_status_read)
                            // DELIVERED and SENT both show the same delivered text.
                            ChatItem.Status.DELIVERED, ChatItem.Status.SENT -> textDate.text = getString(R.string.message_status_delivered)
                            // A message with IDLE status shows its time even while toggled on,
                            // e.g. dateSent 1700000000 becomes the local hour and minute of that
                            // instant.
                            ChatItem.Status.IDLE -> textDate.text = timeFormat.format(Date(chatItem.content.dateSent * 1000))
                        }
                    }
                    else textDate.text = timeFormat.format(Date(chatItem.content.dateSent * 1000))

                }
            }
        }
        // Pull-to-refresh loads the next older page and prepends it, without scrolling to the
        // bottom.
        swipeContainer.setOnRefreshListener { getChatHistory(true) }
        image_attach click {
            val bottomSheetDialogFragment = CameraOrGalleryBottomSheetDialogFragment()
            bottomSheetDialogFragment.setListener(object: CameraOrGalleryBottomSheetDialogFragment.CameraOrGalleryBottomSheetListener {
                override fun onTakePhotoClicked() {
                    // The photo is limited to a maximum size of 1100. The work runs on the io
                    // scheduler and the result arrives on the main thread. The subscription is
                    // kept in compositeDisposables.
                    compositeDisposables.add(
                            RxPaparazzo.single(this@ChatActivity)
                                    .size(CustomMaxSize(1100))
                                    .usingCamera()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { response ->
                                        if (response.resultCode() == RESULT_OK) {
                                            // targetUI() returns the activity the picker was
                                            // started from, so this calls this screen's
                                            // sendMediaMessage with the picked file.
                                            response.targetUI().sendMediaMessage(response.data().file)
                                        }
                                    }
                    )
                }

                override fun onPickPhotoClicked() {
                    compositeDisposables.add(
                            RxPaparazzo.single(this@ChatActivity)
                                    .size(CustomMaxSize(1100))
                                    .usingGallery()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { response ->
                                        if (response.resultCode() == RESULT_OK) {
                                            response.targetUI().sendMediaMessage(response.data().file)
                                        }
                                    }
                    )
                }
            })
            bottomSheetDialogFragment.show(supportFragmentManager, "javaClass")
        }
        image_send click {
            // The button ignores input that is empty after trimming, but the untrimmed text is
            // what gets sent.
            if (edit_message.text.toString().trim().isNotEmpty()) {
                sendTextMessage()
            }
        }
        edit_message.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextMessage()
                // Returning true consumes the send action so the keyboard does not handle it
                // further. Other actions return false and keep their default behavior.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        listener = object: QBChatDialogMessageListener {
            override fun processMessage(dialogId: String?, message: QBChatMessage?, senderId: Int?) {
                // The chat service delivers messages from every dialog, so only those for the open
                // dialog are handled.
                if (dialogId == dialog.dialogId) {
                    message.notNull {
                        // Marks messages in the dialog as read through REST, passing no message
                        // ids. Both outcomes are ignored.
                        QBRestChatService.markMessagesAsRead(dialogId, null).performAsync(object: QBEntityCallback<Void> {
                            override fun onError(e: QBResponseException) {
                            }

                            override fun onSuccess(p0: Void?, p1: Bundle?) {
                            }
                        })
                        // Sends delivered and read receipts for the incoming message over the chat
                        // connection, and then shows it at the bottom of the list.
                        dialog.deliverMessage(message)
                        dialog.readMessage(message)
                        adapter.addData(checkTypeOfMessage(it))
                        recycle_chat.smoothScrollToPosition(adapter.data.size - 1)
                    }
                }
            }

            override fun processError(dialogId: String?, exception: QBChatException?, message: QBChatMessage?, senderId: Int?) {
                // Shows the failed message as a toast. The exception itself is not shown.
                message.toast()
            }
        }

        messageStatusListener = object: QBMessageStatusListener {
            override fun processMessageDelivered(messageId: String?, dialogId: String?, userId: Int?) {
                if (dialogId == dialog.dialogId) {
                    // Only the message's id list is changed, and no row is redrawn here. The new
                    // status becomes visible the next time the row is tapped and the click handler
                    // recomputes it.
                    adapter.data.find { it.content.id == messageId }.notNull {
                        it.content.deliveredIds?.add(userId)
                    }
                }
            }

            override fun processMessageRead(messageId: String?, dialogId: String?, userId: Int?) {
                if (dialogId == dialog.dialogId) {
                    adapter.data.find { it.content.id == messageId }.notNull {
                        it.content.readIds?.add(userId)
                    }
                }
            }
        }

        // Login with the presenter ends in afterSuccessQbLogin or afterFailedQbLogin, and both
        // hide the progress bar again.
        if (QBChatService.getInstance().isLoggedIn) afterSuccessQbLogin()
        else {
            showProgressBar(false)
            presenter.createQBSessionAndLogin()
        }
    }

    override fun afterSuccessQbLogin() {
        showProgressBar(false)
        QBChatService.getInstance().incomingMessagesManager.addDialogMessageListener(listener)
        QBChatService.getInstance().messageStatusesManager.addMessageStatusListener(messageStatusListener)
        // The private dialog is built from the other user's chat id. createChatDialog returns the
        // dialog as the server holds it, with its dialogId.
        dialog = DialogUtils.buildPrivateDialog(presenter.user.qbUserId!!.toInt())

        QBRestChatService.createChatDialog(dialog).performAsync(object : QBEntityCallback<QBChatDialog> {
            override fun onError(responseException: QBResponseException) {
                // A failure here leaves `dialog` as the locally built one and loads no history.
                progress.gone()
                responseException.message.toast()
            }

            override fun onSuccess(result: QBChatDialog, params: Bundle) {
                // The server copy replaces the local one, so later sends and the listeners'
                // dialogId checks use the server id. The first history page is loaded only after
                // this point.
                dialog = result
                presenter.request.dialogId = dialog.dialogId
                presenter.request.participantId = presenter.user.id.toLong()
                getChatHistory(false)
            }
        })
    }

    override fun afterFailedQbLogin() {
        showProgressBar(false)
        showNetworkError()
    }

    override fun onDestroy() {
        // The listeners are removed before super.onDestroy so the chat service no longer calls
        // back into this finished activity.
        QBChatService.getInstance().incomingMessagesManager.removeDialogMessageListrener(listener)
        QBChatService.getInstance().messageStatusesManager.removeMessageStatusListener(messageStatusListener)
        super.onDestroy()
    }

    internal fun getEmptyView() : View {
        // The view is inflated without a parent. Its placeholder text is formatted with the other
        // user's name.
        val view = LayoutInflater.from(this).inflate(R.layout.chat_empty_view, null)
        view.findViewById<TextView>(R.id.text_placeholder)
                .text = String.format(getString(R.string.chat_empty_state, presenter.user.userName))
        return view
    }

    internal fun sendMediaMessage(file: File) {
        // A local placeholder message is shown at once. Its attachment URL is the file path on the
        // device, its readIds start with the sender, and dateSent is in seconds.
        val message = QBChatMessage()
        message.senderId = preferencesHelper.currentUser?.qbUserId?.toInt()
        message.recipientId = presenter.user.qbUserId?.toInt()
        message.readIds = mutableListOf(message.senderId)
        message.dateSent = Date().time / 1000
        val attachment = QBAttachment("photo")
        attachment.url = file.absolutePath
        message.addAttachment(attachment)
        adapter.addData(ChatItem(ChatItem.OWN_IMAGE, message))
        recycle_chat.smoothScrollToPosition(adapter.data.size - 1)

        // The upload starts only once the adapter reports the item's progress frame is bound. Each
        // call assigns a new listener in place of the previous one; it is dropped once it fires, so
        // a row bound again later does not upload and send the photo again.
        adapter.listener = object : ChatAdapter.ViewIsReadyListener {
            override fun onViewReady(frameProgress: FrameLayout?) {
                adapter.listener = null
                // The progress frame is shown during the upload. Every progress value below 100
                // updates the bar, and 100 hides the frame.
                val progressBar = frameProgress?.findViewById<ProgressBar>(R.id.progress_attachment)
                frameProgress?.visiable()
                QBContent.uploadFileTask(file, true, file.name, QBProgressCallback {
                    if (it == 100) frameProgress?.gone()
                    else progressBar?.progress = it
                })
                        .performAsync(object: QBEntityCallback<QBFile> {
                            override fun onSuccess(uploadedFile: QBFile?, p1: Bundle?) {
                                // A new message carries the uploaded file's uid and public URL.
                                // The placeholder row keeps its local path and is not replaced.
                                val chatMessage = QBChatMessage()
                                chatMessage.senderId = preferencesHelper.currentUser?.qbUserId?.toInt()
                                chatMessage.recipientId = presenter.user.qbUserId?.toInt()
                                chatMessage.dateSent = Date().time / 1000
                                val uploadedAttachment = QBAttachment("photo")
                                uploadedAttachment.id = uploadedFile?.uid
                                uploadedAttachment.url = uploadedFile?.publicUrl
                                chatMessage.isSaveToHistory = true
                                chatMessage.addAttachment(uploadedAttachment)

                                dialog.sendMessage(chatMessage, object : QBEntityCallback<Void> {
                                    override fun onSuccess(p0: Void?, p1: Bundle?) {
                                        // The current user's id is added to the placeholder's
                                        // deliveredIds, creating the list if it is null. The
                                        // sender is recorded in readIds of the sent message, which
                                        // is not shown in the list.
                                        if (message.deliveredIds == null)
                                            message.deliveredIds = mutableListOf(preferencesHelper.currentUser?.qbUserId?.toInt())
                                        else message.deliveredIds.add(preferencesHelper.currentUser?.qbUserId?.toInt())
                                        if (chatMessage.readIds == null)
                                            chatMessage.readIds = mutableListOf(chatMessage.senderId)
                                        else chatMessage.readIds.add(chatMessage.senderId)
                                        // Called only after the server accepted the message.
                                        // Upload or send failures only toast their message.
                                        presenter.chatTexted()
                                    }

                                    override fun onError(e: QBResponseException?) {
                                        e?.message.toast()
                                    }
                                })
                            }

                            override fun onError(e: QBResponseException?) {
                                e?.message.toast()
                            }
                        })
            }
        }
    }

    /**
     * Fetches up to PER_PAGE messages older than those shown. Initial loads pass false, and
     * pull-to-refresh passes true.
     */
    private fun getChatHistory(pullToRefresh: Boolean) {
        val messageGetBuilder = QBMessageGetBuilder()
        messageGetBuilder.limit = PER_PAGE
        // Paging offset is the number of messages already in the adapter; day header items are not
        // messages on the server.
        messageGetBuilder.skip = adapter.data.count { it.itemType != ChatItem.HEADER }
        messageGetBuilder.sortDesc("date_sent")


        QBRestChatService.getDialogMessages(dialog, messageGetBuilder).performAsync(object: QBEntityCallback<ArrayList<QBChatMessage>> {
            override fun onSuccess(qbChatMessages: ArrayList<QBChatMessage>, bundle: Bundle) {
                swipeContainer.isRefreshing = false
                progress.gone()
                // On an initial load with no items yet, the empty view is attached to the adapter.
                if (!pullToRefresh && adapter.data.isEmpty()) adapter.setEmptyView(getEmptyView())
                if (qbChatMessages.isEmpty()) {
                    // An empty page means nothing older remains, so pull-to-refresh is turned off.
                    swipeContainer.isEnabled = false
                } else {
                    qbChatMessages.reverse()
                    val list = mutableListOf<ChatItem>()
                    // Used only as a set of day numbers already given a header within this page.
                    var dateMap = HashMap<Long, Long>()
                    // Drop the old first header if the loaded page ends on the same day
                    if (pullToRefresh && adapter.data.isNotEmpty()) {
                        // dateSent is in seconds, so dividing by 86400 gives the UTC day number,
                        // e.g. 1700000000 / 86400 = 19675. On pull-to-refresh, position 0 is the
                        // header of the oldest shown day (an empty list, after a failed first
                        // load, has none). If the newest loaded message falls on that day, the new
                        // page already brings its own header for it, so the old one is removed to
                        // avoid two headers.
                        if ( adapter.data.first().content.dateSent / (60L*60L*24L)
                                == qbChatMessages.last().dateSent / (60L*60L*24L))
                            adapter.remove(0)
                    }

                    // One header item per day
                    qbChatMessages.forEach {
                        // 86400 is the number of seconds in a day, the same day number as the
                        // header check above.
                        val date = it.dateSent / 86400
                        if (dateMap[date] == null) {
                            dateMap[date] = date
                            // A header item carries the first message of its day as content, so it
                            // holds that day's dateSent.
                            list.add(ChatItem(itemType = ChatItem.HEADER, content = it))
                        }
                        list.add(checkTypeOfMessage(it))
                        // Each loaded message the current user has not read yet gets a read
                        // receipt. On success the id is added to the local list, and errors are
                        // ignored.
                        if (!it.readIds.contains(preferencesHelper.currentUser?.qbUserId?.toInt())) {
                            dialog.readMessage(it, object: QBEntityCallback<Void>{
                                override fun onSuccess(p0: Void?, p1: Bundle?) {
                                    it.readIds.add(preferencesHelper.currentUser?.qbUserId?.toInt())
                                }

                                override fun onError(p0: QBResponseException?) {
                                }
                            })
                        }
                    }
                    // Inserting at index 0 puts the older page, headers included, above everything
                    // already shown.
                    adapter.addData(0, list)

                    // Only the initial load jumps to the newest message. A refresh leaves the
                    // scroll position where it is.
                    if (!pullToRefresh) recycle_chat.scrollToPosition(adapter.data.size - 1)
                }
            }

            override fun onError(e: QBResponseException) {
                // Errors stop the refresh spinner, hide the progress bar and toast the message.
                // Paging state is unchanged, so the same page can be requested again.
                Timber.d("test")
                swipeContainer.isRefreshing = false
                progress.gone()
                e.message.toast()
            }
        })
    }

    /**
     * Sorts a message into one of four row types. Sender equal to the current user gives an own
     * row, otherwise a user row. Any attachment gives an image row, otherwise a text row.
     */
    internal fun checkTypeOfMessage(it: QBChatMessage): ChatItem {
        return when {
            it.senderId == preferencesHelper.currentUser?.qbUserId?.toInt() && it.attachments.isEmpty() -> ChatItem(ChatItem.OWN_TEXT, it)
            it.senderId == preferencesHelper.currentUser?.qbUserId?.toInt() && it.attachments.isNotEmpty() -> ChatItem(ChatItem.OWN_IMAGE, it)
            it.senderId != preferencesHelper.currentUser?.qbUserId?.toInt() && it.attachments.isEmpty() -> ChatItem(ChatItem.USER_TEXT, it)
            it.senderId != preferencesHelper.currentUser?.qbUserId?.toInt() && it.attachments.isNotEmpty() -> ChatItem(ChatItem.USER_IMAGE, it)
            else -> ChatItem(ChatItem.OWN_TEXT, it)
        }
    }

    /**
     * The text is shown in the list and the input cleared only after the server confirms the send.
     * A failed send keeps the typed text and toasts the error.
     */
    private fun sendTextMessage() {
        val chatMessage = QBChatMessage()
        chatMessage.senderId = preferencesHelper.currentUser?.qbUserId?.toInt()
        chatMessage.recipientId = presenter.user.qbUserId?.toInt()
        chatMessage.dateSent = Date().time / 1000
        chatMessage.body = edit_message.text.toString()
        chatMessage.isSaveToHistory = true
        dialog.sendMessage(chatMessage, object: QBEntityCallback<Void> {
            override fun onSuccess(p0: Void?, p1: Bundle?) {
                // Records the current user in deliveredIds and the sender in readIds, creating
                // each list if it is null. This way a tap on the new row at first resolves to
                // SENT.
                if (chatMessage.deliveredIds == null)
                    chatMessage.deliveredIds = mutableListOf(preferencesHelper.currentUser?.qbUserId?.toInt())
                else chatMessage.deliveredIds.add(preferencesHelper.currentUser?.qbUserId?.toInt())

                if (chatMessage.readIds == null)
                    chatMessage.readIds = mutableListOf(chatMessage.senderId)
                else chatMessage.readIds.add(chatMessage.senderId)
                presenter.chatTexted()
                // The row is classified as OWN_TEXT directly, because the sender is always the
                // current user here.
                adapter.addData(ChatItem(ChatItem.OWN_TEXT, chatMessage))
                edit_message.setText("")
                recycle_chat.smoothScrollToPosition(adapter.data.size - 1)
            }

            override fun onError(e: QBResponseException?) {
                e?.message.toast()
            }
        })
    }
}
