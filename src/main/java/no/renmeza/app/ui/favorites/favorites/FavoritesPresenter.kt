/*
 * Loads the user's favorite users page by page and removes selected favorites, reporting each
 * outcome to the attached FavoritesView. The request field carries the page number between calls.
 * getFavoritesUsersAfresh swaps in a new page-one request before fetching. getFavoritesUsers
 * reuses the current request and advances its page after a success that leaves more to load. Every
 * subscription is handed to addDisposable.
 */
package no.renmeza.app.ui.favorites.favorites

import java.util.ArrayList

import javax.inject.Inject

import no.renmeza.app.data.model.remote.request.RemoveFavoriteRequest
import no.renmeza.app.data.model.remote.request.UsersRequest
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class FavoritesPresenter @Inject constructor(

) : BasePresenter<FavoritesView>() {

    /**
     * This is shared paging state. Every fetch sends this object, and only the success handler and
     * getFavoritesUsersAfresh change it.
     */
    var request = UsersRequest(1, 10, null, null, 0, null, null, false)
    var needToLoadMore = true

    var editMode = false

    fun getFavoritesUsersAfresh(loadMore: Boolean, currentSize: Int) {
        request = UsersRequest(1, 10, null, null, 0, null, null, false)
        getFavoritesUsers(loadMore, currentSize)
    }

    fun getFavoritesUsers(loadMore: Boolean, currentSize: Int) {

        val disposable = dataManager.getFavoritesUsers(request)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        {
                            // More remain while the caller's loaded size plus this page is below
                            // the server total; for example, 10 loaded of 25 keeps paging.
                            needToLoadMore = currentSize + it.users.size < it.count
                            if (needToLoadMore) {
                                // A null page stays null because of the safe call, so paging would
                                // not advance in that case.
                                request.page = request.page?.plus(1)
                            }
                            view.afterSuccessGetFavoritesUsers(it, loadMore)
                        },
                        {
                            view.afterFailedGetFavoritesUsers(loadMore)
                            it.printStackTrace()
                        })
        addDisposable(disposable)
    }


    fun removeSelectedFavourites(items: ArrayList<Int>) {

        // The id list is sent as its toString with the brackets removed, so [3, 7] becomes "3, 7".
        val disposable = dataManager.removeFavoritesUsers(RemoveFavoriteRequest(items.toString().replace("[","").replace("]","")))
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        {
                            view.afterSuccessRemoveFavouritesUsers(items)
                        },
                        {
                            view.afterFailedRemoveFavouritesUsers()
                            it.printStackTrace()
                        })
        addDisposable(disposable)
    }
}
