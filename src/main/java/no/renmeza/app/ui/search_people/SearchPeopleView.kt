package no.renmeza.app.ui.search_people

import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.view.BaseView

interface SearchPeopleView : BaseView {

    /**
     * The server refused a like because the user has no subscription.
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
    fun afterSuccessGetUsers(usersResonse: UsersResponse, isContinued: Boolean)

    fun showProgress(show: Boolean)
}
