/*
 * Presenter of the favourites screen: it fetches the new-matches count, polls the unread
 * notifications count and removes the chosen favourites, and reports each result through the
 * FavoritesView callbacks. Every subscription goes into the base presenter's composite through
 * addDisposable. The polling subscription is also kept in unreadCountTimer, so stopTimer can
 * cancel it alone without touching the other requests.
 */
package no.renmeza.app.ui.favorites

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import no.renmeza.app.data.model.remote.request.RemoveFavoriteRequest
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class FavoritesPresenter @Inject constructor() : BasePresenter<FavoritesView>() {

    var deleteMode = false

    private var unreadCountTimer: Disposable? = null

    /**
     * A missing count is passed on as 0, which leaves the matches-tab badge as it is.
     */
    fun getNewMatches() {
        val disposable = dataManager.getNewMatches()
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        {
                            view.afterSuccessGetNewMatches(it.newMatches ?: 0)
                        },
                        {
                            it.printStackTrace()
                        })
        addDisposable(disposable)
    }

    /**
     * Asks for the unread notifications count now and then every UNREAD_COUNT_PERIOD_SECONDS
     * until stopTimer. A failed request is skipped and the polling goes on.
     */
    fun loadUnreadNotificationsCount() {
        // Stopping first means a second call replaces the polling stream instead of starting
        // another one beside it.
        stopTimer()
        // With an initial delay of 0 the first tick comes at once, then one every 30 seconds
        // (ticks at 0, 30, 60 s and so on). concatMap starts the next request only after the
        // previous one has ended.
        val disposable = Observable.interval(0, UNREAD_COUNT_PERIOD_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .concatMap {
                    dataManager.getUnreadNotificationsCount()
                            .doOnError { it.printStackTrace() }
                            .onErrorResumeNext(Observable.empty())
                }
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe {
                    view.loadUnreadCountSuccess(it.count)
                }
        // Kept here as well as in the composite, so stopTimer can find this one subscription
        // again.
        unreadCountTimer = disposable
        addDisposable(disposable)
    }

    fun stopTimer() {
        // remove() also disposes, so no request is made after this.
        unreadCountTimer?.let { mCompositeDisposable.remove(it) }
        unreadCountTimer = null
    }

    fun removeSelectedFavourites(items: List<Int>) {

        // The ids are sent as one string. For items [3, 7, 12], toString gives "[3, 7, 12]", and
        // stripping the brackets leaves "3, 7, 12", with a space after each comma.
        val disposable = dataManager.removeFavoritesUsers(RemoveFavoriteRequest(items.toString().replace("[","").replace("]","")))
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        {
                            view.removeSuccess(items)
                        },
                        {
                            view.removeError()
                            it.printStackTrace()
                        })
        addDisposable(disposable)
    }

    companion object {
        const val UNREAD_COUNT_PERIOD_SECONDS = 30L
    }
}
