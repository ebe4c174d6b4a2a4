/*
 * Loads a user profile for UserProfileView and runs the block, report, like and video-call
 * availability requests for that user. onViewReady shows a user that was passed in directly, and
 * when userId is set it also fetches the profile from dataManager and shows it again. Every
 * request runs through RxUtil's default schedulers, hands success to a view callback, only prints
 * failures and registers its subscription with addDisposable.
 */
package no.renmeza.app.ui.search_people.user_profile

import javax.inject.Inject
import no.renmeza.app.data.model.remote.request.ReportUserRequest
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class UserProfilePresenter
@Inject constructor() : BasePresenter<UserProfileView>() {
    // Must be non-null before blockUser, reportUser, likeUser or checkUserSubscribed is called,
    // since each one dereferences it with !!.
    var user: User? = null
    // -1 means no fetch, and any other value starts a profile load in onViewReady.
    var userId = -1
    // Sent as it stands by reportUser, so it has to be filled in before that call.
    var request = ReportUserRequest()
    fun onViewReady() {
        if (user != null) {
            view.populateProfileInfo(user!!)
        }

        if (userId != -1) {
            val disposable = dataManager.getUserProfile(userId)
                    .compose(RxUtil.applyDefaultSchedulers())
                    .subscribe({
                        // Replaces any user shown earlier, so later actions target the fetched
                        // profile.
                        user = it

                        view.populateProfileInfo(user!!)
                    }, {
                        it.printStackTrace()
                    })
            addDisposable(disposable)
        }
    }

    fun blockUser() {
        val disposable = dataManager.blockUser(user!!.id)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    view.afterSuccessBlockUser(it)
                }, {
                    it.printStackTrace()
                })

        addDisposable(disposable)
    }

    fun reportUser() {
        val disposable = dataManager.reportUser(user!!.id, request)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    view.afterSuccessReportUser(it)
                }, {
                    it.printStackTrace()
                })

        addDisposable(disposable)
    }

    fun likeUser() {
        val disposable = dataManager.likeUser(user!!.id)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    view.afterSuccessLikeUser()
                }, {
                    it.printStackTrace()
                })

        addDisposable(disposable)
    }

    fun checkUserSubscribed() {
        val disposable = dataManager.checkOpponentAvailability(user!!.id)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    // True opens the video call, and false shows the not-subscribed error instead.
                    if (it) {
                        view.startVideoCall()
                    } else {
                        view.showUserNotSubscribedError()
                    }
                }, {
                    it.printStackTrace()
                })

        addDisposable(disposable)
    }
}
