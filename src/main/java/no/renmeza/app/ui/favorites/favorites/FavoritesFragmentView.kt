/*
 * Callbacks the favorites presenter invokes after a page load; loadMore echoes the caller's flag.
 */
package no.renmeza.app.ui.favorites.favorites

import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.view.BaseView

interface FavoritesFragmentView : BaseView {

    fun afterSuccessGetFavoritesUsers(response: UsersResponse, loadMore: Boolean)
    fun afterFailedGetFavoritesUsers(loadMore: Boolean)
}
