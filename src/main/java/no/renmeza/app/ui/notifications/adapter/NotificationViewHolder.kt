/*
 * Shows one notification row: a round avatar loaded by Glide, the message, the time elapsed since
 * creation, and a background that marks unread rows. Click handlers are set once when the holder
 * is built and reused for every item bound to it later, while bindData refills the views on each
 * bind.
 */
package no.renmeza.app.ui.notifications.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.Notification
import no.renmeza.app.injection.module.GlideApp
import no.renmeza.app.util.getElapsedTime

import pers.victor.ext.click

class NotificationViewHolder(val view: View, private val clickListener: (Int) -> Unit, private val avatarClickListener: (Int) -> Unit) : RecyclerView.ViewHolder(view) {

    /**
     * Position is read when the click happens, not at bind time, so a recycled or moved row
     * reports its current adapter index; during a layout change it can be
     * RecyclerView.NO_POSITION.
     */
    init {
        view.findViewById<ConstraintLayout>(R.id.constraint_root).click({
            clickListener(adapterPosition)
        })
        view.findViewById<ImageView>(R.id.image_avatar).click({
            avatarClickListener(adapterPosition)
        })
    }

    fun bindData(notification: Notification) {
        GlideApp.with(itemView.context)
                .load(notification.imageUrl)
                .apply(RequestOptions()
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .error(R.drawable.ic_avatar_placeholder)
                        .circleCrop())
                .into(view.findViewById(R.id.image_avatar))

        // Message
        view.findViewById<TextView>(R.id.text_message).text = notification.message


        view.findViewById<TextView>(R.id.text_time).text = getElapsedTime(notification.createdAtTimeStamp, view.context)

        // Read rows get white and unread ones the primary tint, set on every bind so a recycled
        // view never keeps the previous item's colour.
        view.findViewById<ConstraintLayout>(R.id.constraint_root).setBackgroundColor(
                if (notification.isRead) {
                    view.resources.getColor(R.color.white)
                } else {
                    view.resources.getColor(R.color.primary_10opacity)
                })

    }
}
