/*
 * Drives Facebook sign-in. It opens the Facebook connect flow and receives the result as an
 * AuthCallback. It then exchanges the access token with the backend through dataManager and
 * reports the outcome to the view.
 */
package no.renmeza.app.ui.welcome

import com.google.firebase.iid.FirebaseInstanceId
import com.jaychang.sa.AuthCallback
import com.jaychang.sa.SocialUser
import com.jaychang.sa.facebook.SimpleAuth

import javax.inject.Inject

import no.renmeza.app.data.Constants
import no.renmeza.app.data.model.remote.request.RegistrationRequest
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class WelcomePresenter @Inject constructor() : BasePresenter<WelcomeMvpView>(), AuthCallback {

    private val scopes: List<String> = listOf("public_profile", "email")
    var registrationRequest: RegistrationRequest? = null

    fun connectFacebook(){
        // Disconnecting first drops any earlier Facebook session, so the connect flow starts from
        // scratch.
        SimpleAuth.disconnectFacebook()
        SimpleAuth.connectFacebook(scopes, this)
    }

    override fun onSuccess(socialUser: SocialUser?) {
        // A null user is handled the same as a cancellation.
        socialUser?.let {
            registrationRequest = RegistrationRequest(it.email, Constants.ANDROID_TYPE, FirebaseInstanceId.getInstance().token)
            fbLogin(it)
        } ?: onCancel()
    }

    override fun onCancel() {
        view.cancelFbLogin()
    }

    override fun onError(error: Throwable?) {
        error!!.printStackTrace()
        view.cancelFbLogin()
    }

    /**
     * A failed backend call, rather than a Facebook failure, sends the user to social registration
     * with the Facebook profile; the subscription is tracked through addDisposable.
     */
    private fun fbLogin(user: SocialUser){
        addDisposable(dataManager.fbLogin(user.accessToken)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    view.afterSuccessFbLogin(it)
                },{
                    view.afterFailedFbLogin(user)
                    it.printStackTrace()
                }))
    }
}
