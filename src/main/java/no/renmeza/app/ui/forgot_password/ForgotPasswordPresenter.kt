package no.renmeza.app.ui.forgot_password

import javax.inject.Inject
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

/**
 * Sends the password-reset request for an email address.
 */
class ForgotPasswordPresenter @Inject constructor() : BasePresenter<ForgotPasswordView>() {

    fun forgotPassword(email: String) {
        val disposable = dataManager.forgotPassword(email)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({ response ->
                view.showProgressBar(false)
                view.afterSuccessForgotPassword(response)
            }, { e ->
                // The message comes from the global error path; only the progress bar is hidden.
                view.showProgressBar(false)
                e.printStackTrace()
            })
        addDisposable(disposable)
    }
}
