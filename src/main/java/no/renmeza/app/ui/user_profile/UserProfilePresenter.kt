/*
 * Drives a user profile screen. It shows a profile handed in and, when a numeric id is set,
 * fetches a fresh profile from the data manager. It also sends block, report, like,
 * availability-check and missed-call requests for that user. Each request runs on the default
 * schedulers, and its success goes to the view. Its subscription is registered through
 * addDisposable. Every action except markMissedCall dereferences user with !!, so user must be set
 * first.
 */
package no.renmeza.app.ui.user_profile

import android.util.Log
import javax.inject.Inject
import no.renmeza.app.data.model.remote.request.ReportUserRequest
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class UserProfilePresenter @Inject constructor() : BasePresenter<UserProfileView>() {

    var user: User? = null
    /**
     * -1 marks no id, so onViewReady then skips the remote fetch.
     */
    var userId: Int = -1
    /**
     * reportUser sends whatever this object holds at call time.
     */
    var request = ReportUserRequest()

    fun onViewReady() {
        if (user != null) {
            view.populateProfileInfo(user!!)
        }

        // A profile already in user is shown first, then replaced by the fetched one, so
        // populateProfileInfo can run twice.
        if (userId != -1) {
            val subscription = dataManager
                    .getUserProfile(userId)
                    .compose(RxUtil.applyDefaultSchedulers())
                    .subscribe({ user ->
                        this.user = user
                        // Stored so later actions use the fetched profile's id.
                        view.populateProfileInfo(this.user!!)
                    }) { e -> e.printStackTrace() }
            addDisposable(subscription)
        }
    }

    fun blockUser() {
        val subscription = dataManager
                .blockUser(user!!.id)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        { response -> view.afterSuccessBlockUser(response) }
                ) { e -> e.printStackTrace() }
        addDisposable(subscription)
    }

    fun reportUser() {
        val subscription = dataManager
                .reportUser(user!!.id, request)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        { response -> view.afterSuccessReportUser(response) }
                ) { e -> e.printStackTrace() }
        addDisposable(subscription)
    }

    fun likeUser() {
        val subscription = dataManager
                .likeUser(user!!.id)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        { view.afterSuccessLikeUser() }
                ) { e -> e.printStackTrace() }
        addDisposable(subscription)
    }

    fun checkUserSubscribed() {
        val subscription = dataManager
                .checkOpponentAvailability(user!!.id)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({ isAvailable ->
                    if (isAvailable) {
                        view.openVideoChat()
                    } else {
                        view.showUserNotSubscribedError()
                    }
                }) { e -> e.printStackTrace() }
        addDisposable(subscription)
    }

    fun markMissedCall() {
        val subscription = dataManager
            .markMissedCall(user?.id ?: userId)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe(
                {
                    Log.d("test", "success")
                },
                {
                    Log.d("test", "error")
                }
            )
        addDisposable(subscription)
    }
}
