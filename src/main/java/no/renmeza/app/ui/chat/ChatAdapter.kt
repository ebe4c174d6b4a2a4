/*
 * Binds chat rows through a multi-type quick adapter. The init block maps each ChatItem type to
 * its own layout, and convert fills a bound row according to its type. Own rows show the stored
 * current user's avatar. Rows from the other side use the photo and id of the user field, so user
 * should be set before those rows bind. Own image rows also hand the progress frame to listener.
 */
package no.renmeza.app.ui.chat

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import no.renmeza.app.R
import no.renmeza.app.data.local.PreferencesHelper
import no.renmeza.app.data.model.local.ChatItem
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.util.loadCircleImage
import no.renmeza.app.util.loadImage
import no.renmeza.app.util.notNull

import pers.victor.ext.click

class ChatAdapter(
    var preferencesHelper: PreferencesHelper,
    private val avatarClickListener: (userId: Int) -> Unit
) :
    BaseMultiItemQuickAdapter<ChatItem, BaseViewHolder>(null) {

    /**
     * The other chat participant. USER_TEXT and USER_IMAGE rows read its photo, and USER_TEXT
     * reads its id.
     */
    var user: User? = null
    var listener: ViewIsReadyListener? = null

    interface ViewIsReadyListener {
        fun onViewReady(frameProgress: FrameLayout?)
    }

    /**
     * Both formats use the device locale. timeFormat labels each message, and dateFormat labels
     * header rows.
     */
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    init {
        addItemType(ChatItem.OWN_TEXT, R.layout.chat_own_text_view)
        addItemType(ChatItem.OWN_IMAGE, R.layout.chat_own_image_view)
        addItemType(ChatItem.USER_TEXT, R.layout.chat_user_text_view)
        addItemType(ChatItem.USER_IMAGE, R.layout.chat_user_image_view)
        addItemType(ChatItem.HEADER, R.layout.chat_header_view)
    }

    override fun convert(helper: BaseViewHolder?, item: ChatItem?) {
        // Not every layout has every id, so each branch touches only the views it uses, and always
        // through safe calls.
        val imageAvatar = helper?.getView<ImageView>(R.id.image_photo)
        val imageAttached = helper?.getView<ImageView>(R.id.image_attached_photo)
        val textMessageBody = helper?.getView<TextView>(R.id.text_message_body)
        val textDate = helper?.getView<TextView>(R.id.text_date)
        val textHeaderDate = helper?.getView<TextView>(R.id.text_header_date)
        val frameProgress = helper?.getView<FrameLayout>(R.id.frame_progress)

        when (helper?.itemViewType) {
            ChatItem.OWN_TEXT -> {
                imageAvatar?.loadCircleImage(preferencesHelper.currentUser?.photo)
                // dateSent is multiplied by 1000 because Date takes milliseconds; for example,
                // 1,000 seconds becomes 1,000,000 ms. The `!!` throws if the item or dateSent is
                // null.
                textDate?.text = timeFormat.format(Date(item?.content?.dateSent!! * 1000))
                textMessageBody?.text = item?.content?.body!!.trim()
            }
            ChatItem.OWN_IMAGE -> {
                imageAvatar?.loadCircleImage(preferencesHelper.currentUser?.photo)

                val url = item?.content?.attachments?.first()?.url
                url.notNull {
                    // Posting delays the callback until the view's message queue runs it, after
                    // this bind returns.
                    frameProgress?.post { listener.notNull { it?.onViewReady(frameProgress) } }
                    // Remote attachments carry a URL, freshly sent ones a local file path
                    if (it.contains("http")) {
                        imageAttached?.loadImage(item?.content?.attachments?.first()?.url,
                            true, false, true, placeholder = R.drawable.chat_image_placeholder)
                    } else {
                        imageAttached?.loadImage(File(it), false, centerCrop = true, removeAfterLoad = false)
                    }
                }
                textDate?.text = timeFormat.format(Date(item?.content?.dateSent!! * 1000))
            }
            ChatItem.USER_TEXT -> {
                imageAvatar?.loadCircleImage(user?.photo)
                textDate?.text = timeFormat.format(Date(item?.content?.dateSent!! * 1000))
                textMessageBody?.text = item?.content?.body!!.trim()
                // A new click handler is set on every bind and replaces the previous one. It
                // throws when tapped if user or its id is null.
                imageAvatar?.click { avatarClickListener.invoke(user?.id!!) }
            }
            ChatItem.USER_IMAGE -> {
                imageAvatar?.loadCircleImage(user?.photo)
                imageAttached?.loadImage(item?.content?.attachments?.first()?.url,
                    true, false, true, placeholder = R.drawable.chat_image_placeholder)
                textDate?.text = timeFormat.format(Date(item?.content?.dateSent!! * 1000))
            }
            ChatItem.HEADER -> {
                textHeaderDate?.text = dateFormat.format(Date(item?.content?.dateSent!! * 1000))
            }
        }
    }
}
