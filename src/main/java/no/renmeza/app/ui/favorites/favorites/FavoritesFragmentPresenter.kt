/*
 * Loads the current user's favorites in pages of ten through the data manager and reports each
 * result to a FavoritesFragmentView. The shared request holds the next page to ask for.
 * getFavoritesUsersAfresh rewinds it to page one, while getFavoritesUsers fetches the current page
 * and moves it forward only when more items remain.
 */
package no.renmeza.app.ui.favorites.favorites

import io.reactivex.functions.Consumer

import javax.inject.Inject

import no.renmeza.app.data.model.remote.request.UsersRequest
import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class FavoritesFragmentPresenter @Inject constructor() : BasePresenter<FavoritesFragmentView>() {

    var request: UsersRequest = UsersRequest(page = 1, perPage = 10, isMatched = false)
    /**
     * Set after each successful load. It is true while the items already shown plus those just
     * received are fewer than the server's total count.
     */
    var needToLoadMore = true

    fun getFavoritesUsersAfresh(loadMore: Boolean, currentSize: Int) {
        request = UsersRequest(page = 1, perPage = 10, isMatched = false)
        getFavoritesUsers(loadMore, currentSize)
    }

    fun getFavoritesUsers(loadMore: Boolean, currentSize: Int) {
        addDisposable(
            dataManager
                .getFavoritesUsers(request)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(object : Consumer<UsersResponse> {
                    override fun accept(t: UsersResponse) {
                        // For example, with 10 items shown, 10 returned and a count of 25, 20 <
                        // 25, so more remain. With a count of 20 it becomes false.
                        needToLoadMore = currentSize + t.users.size < t.count
                        if (needToLoadMore) {
                            // The page advances only on success with items left, so a failed call
                            // leaves it unchanged and a retry asks for the same page.
                            request.page = request.page?.inc()
                        }
                        view.afterSuccessGetFavoritesUsers(t, loadMore)
                    }


                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        view.afterFailedGetFavoritesUsers(loadMore)
                        t.printStackTrace()
                    }
                })
        )
    }

}
