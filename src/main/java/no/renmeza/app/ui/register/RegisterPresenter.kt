/*
 * Holds the request the register screen builds, and runs Facebook or Google token logins through
 * the data manager with the default schedulers. Success responses go to the view. Errors only
 * print a stack trace, so the view gets no failure callback.
 */
package no.renmeza.app.ui.register

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import no.renmeza.app.data.model.remote.request.RegistrationRequest
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class RegisterPresenter @Inject constructor() : BasePresenter<RegisterView>() {

    /**
     * Null until the screen's validation succeeds; it is set then, before the photo step starts.
     */
    var registrationRequest: RegistrationRequest? = null

    /**
     * Sends the Facebook access token; on success the view is told through afterSuccessFbLogin.
     */
    fun fbLogin(accessToken: String) {
        val disposable: Disposable = dataManager.fbLogin(accessToken)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        { response ->
                            view.afterSuccessFbLogin(response)
                        },
                        { e ->
                            e.printStackTrace()
                        }
                )
        // Registered with the base presenter's disposables so the subscription can be disposed
        // with them.
        addDisposable(disposable)
    }

    /**
     * Same flow as fbLogin, for a Google token, ending in afterSuccessGoogleLogin.
     */
    fun googleLogin(accessToken: String) {
        val disposable: Disposable = dataManager.googleLogin(accessToken)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        { response ->
                            view.afterSuccessGoogleLogin(response)
                        },
                        { e ->
                            e.printStackTrace()
                        }
                )
        addDisposable(disposable)
    }


}
