/*
 * Callbacks through which the presenter reports a Facebook login outcome: backend success, backend
 * failure with the profile, or cancellation.
 */
package no.renmeza.app.ui.welcome

import com.jaychang.sa.SocialUser

import no.renmeza.app.data.model.remote.response.AuthResponse
import no.renmeza.app.ui.base.view.BaseView

interface WelcomeMvpView : BaseView {
    fun afterSuccessFbLogin(response: AuthResponse)
    fun afterFailedFbLogin(socialUser: SocialUser)
    fun cancelFbLogin()
}
