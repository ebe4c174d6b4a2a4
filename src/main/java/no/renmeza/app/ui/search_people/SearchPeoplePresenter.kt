package no.renmeza.app.ui.search_people

import android.location.Location

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import no.renmeza.app.data.Constants
import no.renmeza.app.data.model.remote.request.CurrentLocationRequest
import no.renmeza.app.data.model.remote.request.UpdateTokenRequest
import no.renmeza.app.data.model.remote.request.UsersRequest
import no.renmeza.app.data.model.remote.response.UnreadNotificationsCountResponse
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

/**
 * Feeds the card deck page by page, sends likes, the push token and the current location, and
 * polls the unread notifications count while the screen is in front.
 */
class SearchPeoplePresenter @Inject constructor() : BasePresenter<SearchPeopleView>() {

    /**
     * The activity fills in the location, town, country and radius. page advances after each
     * page loaded while more remain.
     */
    var userRequest = UsersRequest(page = 1, perPage = Constants.PerPage.USERS_PER_PAGE)

    /**
     * False once the last page has been loaded, so a continued load would only bring an empty page.
     */
    var needToLoadMore = true

    private var unreadCountTimer: Disposable? = null

    fun setToken(token: String) {
        addDisposable(dataManager.updateToken(UpdateTokenRequest(Constants.ANDROID_TYPE, token))
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({}, { it.printStackTrace() }))
    }

    /**
     * Asks for the count at once and then every UNREAD_COUNT_PERIOD_SECONDS until stopTimer().
     * A failed request is skipped, the polling goes on.
     */
    fun loadUnreadNotificationsCount() {
        stopTimer()
        val disposable = Observable.interval(0, UNREAD_COUNT_PERIOD_SECONDS, TimeUnit.SECONDS)
            .concatMap {
                dataManager.getUnreadNotificationsCount()
                    .doOnError { it.printStackTrace() }
                    .onErrorResumeNext(Observable.empty<UnreadNotificationsCountResponse>())
            }
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({ view.loadUnreadCountSuccess(it.count) }, { it.printStackTrace() })
        unreadCountTimer = disposable
        addDisposable(disposable)
    }

    fun stopTimer() {
        unreadCountTimer?.let {
            it.dispose()
            mCompositeDisposable.delete(it)
        }
        unreadCountTimer = null
    }

    fun likeUser(id: Int) {
        addDisposable(dataManager.likeUser(id)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({}, { it.printStackTrace() }))
    }

    /**
     * currentPosition is the number of users already in the deck.
     */
    fun getUsers(isContinued: Boolean, currentPosition: Int) {
        if (isContinued && !needToLoadMore) return
        if (!isContinued) view.showProgress(true)

        addDisposable(dataManager.getUsers(userRequest)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                view.showProgress(false)
                needToLoadMore = currentPosition + it.users.size < it.count
                // The page only advances on success, so a failed load retries the same page.
                if (needToLoadMore) userRequest.page = userRequest.page?.plus(1)
                view.afterSuccessGetUsers(it, isContinued)
            }, {
                view.showProgress(false)
                it.printStackTrace()
            }))
    }

    fun setNewLocation(location: Location, address: Pair<String?, String?>) {
        val request = CurrentLocationRequest(location.latitude, location.longitude, address.first, address.second)
        addDisposable(dataManager.updateCurrentLocation(request)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({ view.afterSuccessUpdateProfile() }, { it.printStackTrace() }))
    }

    companion object {
        const val UNREAD_COUNT_PERIOD_SECONDS = 30L
    }
}
