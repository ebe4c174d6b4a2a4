package no.renmeza.app.ui.search_people

import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.view.BaseView

interface SearchPeopleView : BaseView {

    /**
     * Opens the subscription screen. Nothing in the presenter calls it at present.
     */
    fun showSubscription()

    /**
     * The current location was stored on the server.
     */
    fun afterSuccessUpdateProfile()

    fun loadUnreadCountSuccess(unreadCount: Int)

    /**
     * A continued load appends the users to the deck; otherwise they replace it.
     */
    fun afterSuccessGetUsers(usersResponse: UsersResponse, isContinued: Boolean)

    fun showProgress(show: Boolean)
}
