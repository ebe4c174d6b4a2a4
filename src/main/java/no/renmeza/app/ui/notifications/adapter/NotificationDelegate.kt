/*
 * Plugs notification rows into a list adapter built from delegates: any item that is a
 * Notification gets a holder inflated from the notification row layout, and the two click
 * callbacks passed in are handed on to every holder it creates.
 */
package no.renmeza.app.ui.notifications.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.Notification

class NotificationDelegate(private val clickListener: (Int) -> Unit, private val avatarClickListener: (Int) -> Unit) : AbsListItemAdapterDelegate<Notification, Any, NotificationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): NotificationViewHolder {
        return NotificationViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification, parent, false), clickListener, avatarClickListener)
    }

    /**
     * Only the item's type decides; the list and position are not used.
     */
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) = item is Notification

    override fun onBindViewHolder(notification: Notification, holder: NotificationViewHolder, payloads: MutableList<Any>) {
        holder.bindData(notification)
    }

}
