/*
 * Callbacks for a matches screen: results of paged user loads, where loadMore separates an
 * appended page from a first load, the per-user Qb login outcome, and subscription results.
 */
package no.renmeza.app.ui.favorites.matches

import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.view.BaseView

interface MatchesView : BaseView {

    fun afterSuccessGetMatchesUsers(response: UsersResponse, loadMore: Boolean)
    fun afterFailedGetMatchesUsers(loadMore: Boolean)

    fun afterSuccessQbLogin(item: User)
    fun afterFailedQbLogin(item: User)

    fun afterCheckSubscription(hasActiveSubscription: Boolean)
    fun startVideoCall(user: User)
    fun showUserNotSubscribedError()
    fun showSubscription()
}
