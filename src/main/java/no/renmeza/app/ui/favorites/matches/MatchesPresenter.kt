/*
 * Pages through the user's matches, which are fetched with the same favorites call but with
 * isMatched set, and clears the new-matches marker after each successful page. It also opens a
 * QuickBlox session for the stored current user before contacting a match. It reads the profile to
 * learn whether a subscription is active. Results go back to a MatchesView. hasSubscription and
 * the paged request are state kept between calls.
 */
package no.renmeza.app.ui.favorites.matches

import com.quickblox.users.model.QBUser

import io.reactivex.functions.Consumer

import javax.inject.Inject

import no.renmeza.app.data.model.remote.request.UsersRequest
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class MatchesPresenter @Inject constructor() : BasePresenter<MatchesView>() {

    /**
     * Stays false until checkMySubscription gets a profile with a non-null subscription flag.
     */
    var hasSubscription = false
    var request: UsersRequest = UsersRequest(page = 1, perPage = 10, isMatched = true)
    var needToLoadMore = true

    fun getMatchesUsers(loadMore: Boolean, currentSize: Int) {
        addDisposable(
            dataManager
                .getFavoritesUsers(request)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(object : Consumer<UsersResponse> {
                    override fun accept(t: UsersResponse) {
                        // Uses the same rule as favorites: 0 shown + 10 returned < 15 total means
                        // more remain, and only then does the page advance.
                        needToLoadMore = currentSize + t.users.size < t.count
                        if (needToLoadMore) {
                            request.page = request.page?.inc()
                        }
                        view.afterSuccessGetMatchesUsers(t, loadMore)
                        // Runs only after a page loads successfully. Its outcome is ignored
                        // through the empty handlers below.
                        resetNewMatches()
                    }

                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        view.afterFailedGetMatchesUsers(loadMore)
                        t.printStackTrace()
                    }
                })
        )
    }

    private fun resetNewMatches() {
        addDisposable(
            dataManager
                .resetNewMatches()
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({}, {})
        )
    }

    fun createQBSessionAndLogin(item: User) {

        addDisposable(
            dataManager
                .createQBSessionAndLogin(preferenceHelper.getCurrentUser() ?: throw NullPointerException())
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(object : Consumer<QBUser>{
                    override fun accept(t: QBUser?) {
                        // The chosen user is passed through both callbacks so the view knows which
                        // match the login was for.
                        view.afterSuccessQbLogin(item)
                    }
                }, object : Consumer<Throwable>{
                    override fun accept(t: Throwable?) {
                        view.afterFailedQbLogin(item)
                        t?.printStackTrace()
                    }
                })
        )

    }

    fun checkMySubscription() {
        addDisposable(
            dataManager
                .getProfile()
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(object : Consumer<User> {
                    override fun accept(t: User) {
                        // A null subscription flag throws inside this consumer, so
                        // afterCheckSubscription is not called in that case.
                        hasSubscription = t.subscription ?: throw NullPointerException()
                        view.afterCheckSubscription(hasSubscription)
                    }
                })
        )
    }

    fun checkUserSubscribed(user: User) {
        // Starts the call directly, without consulting hasSubscription.
        view.startVideoCall(user)
    }

}
