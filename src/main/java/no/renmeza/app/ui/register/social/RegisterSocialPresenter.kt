package no.renmeza.app.ui.register.social

import java.io.File

import javax.inject.Inject

import no.renmeza.app.data.model.remote.request.SocialAuthExpandRequest
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

/**
 * Completes a Facebook sign-up with the fields the Facebook profile lacked.
 */
class RegisterSocialPresenter @Inject constructor() : BasePresenter<RegisterSocialView>() {

    /**
     * The activity fills in the access token, email, date of birth and gender before register().
     */
    var registrationRequest = SocialAuthExpandRequest()

    /**
     * The last photo picked on the screen. DataManager.fbRegister takes no photo, so it is not
     * sent.
     */
    var userPhoto: File? = null

    fun register() {
        val disposable = dataManager.fbRegister(registrationRequest)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({ response ->
                view.afterSuccessRegister(response.currentUser.subscription ?: false)
            }, { e ->
                view.showProgressBar(false)
                e.printStackTrace()
            })
        addDisposable(disposable)
    }
}
