package no.renmeza.app.ui.notifications

import no.renmeza.app.data.model.remote.response.NotificationResponse
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.base.view.BaseView

interface NotificationsView : BaseView {

    /**
     * Replaces the list with the first page.
     */
    fun loadNotificationsSuccess(notifications: NotificationResponse)

    /**
     * Appends a later page after the loader row is removed.
     */
    fun loadMoreSuccess(notifications: NotificationResponse)

    /**
     * Removes the loader row after a later page failed to load.
     */
    fun loadMoreFailed()

    fun openChat(user: User)
}
