package no.renmeza.app.ui.favorites

import no.renmeza.app.ui.base.view.BaseView

interface FavoritesView : BaseView {

    fun loadUnreadCountSuccess(unreadCount: Int)
    fun afterSuccessGetNewMatches(matchesCount: Int)

    /**
     * Receives the same ids that were sent for removal, so the current tab can drop those rows.
     */
    fun removeSuccess(usersIds: List<Int>)
    fun removeError()
}
