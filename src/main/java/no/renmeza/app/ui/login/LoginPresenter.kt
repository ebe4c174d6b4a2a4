/*
 * Sends login requests through dataManager for email/password, Facebook tokens and Google tokens,
 * and reports the results to the LoginView. All three methods follow the same path: apply the
 * default schedulers, and on success hide the progress bar, call afterSuccessQbLogin, then the
 * matching success callback with the user's subscription value. On error they hide the progress
 * bar and print the stack trace, with no view callback. Each subscription is registered through
 * addDisposable.
 */
package no.renmeza.app.ui.login

import javax.inject.Inject

import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

/**
 * Provide login functionality
 */
class LoginPresenter @Inject constructor() : BasePresenter<LoginView>() {

    fun login(email: String, pass: String) {
        val disposable = dataManager.login(email, pass)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({ response ->
                view.showProgressBar(false)
                view.afterSuccessQbLogin()
                // The !! requires the response's subscription to be non-null. A null throws here,
                // after afterSuccessQbLogin has already run.
                view.afterSuccessLogin(response.currentUser.subscription!!)
            }, { e ->
                view.showProgressBar(false)
                e.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * Same flow as login, but with a Facebook access token and the Facebook success callback.
     */
    fun fbLogin(accessToken: String) {
        val disposable = dataManager.fbLogin(accessToken)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({ response ->
                view.showProgressBar(false)
                view.afterSuccessQbLogin()
                view.afterSuccessFbLogin(response.currentUser.subscription!!)
            }, { e ->
                view.showProgressBar(false)
                e.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * Same flow as login, but with a Google access token and the Google success callback.
     */
    fun googleLogin(accessToken: String) {
        val disposable = dataManager.googleLogin(accessToken)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({ response ->
                view.showProgressBar(false)
                view.afterSuccessQbLogin()
                view.afterSuccessGoogleLogin(response.currentUser.subscription!!)
            }, { e ->
                view.showProgressBar(false)
                e.printStackTrace()
            })
        addDisposable(disposable)
    }
}
