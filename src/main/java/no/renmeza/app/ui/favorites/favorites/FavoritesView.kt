/*
 * Callbacks the favorites presenter reports to: the results of loading a page of favorites and of
 * removing selected ones, plus a title update for the selection count.
 */
package no.renmeza.app.ui.favorites.favorites

import java.util.ArrayList

import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.view.BaseView

interface FavoritesView : BaseView {

    fun afterSuccessGetFavoritesUsers(usersRespoonse: UsersResponse, loadMore: Boolean)
    fun afterFailedGetFavoritesUsers(loadMore: Boolean)

    fun afterSuccessRemoveFavouritesUsers(items: ArrayList<Int>)
    fun afterFailedRemoveFavouritesUsers()

    fun setSelectedCountToTitle(countToRemove: Int)
}
