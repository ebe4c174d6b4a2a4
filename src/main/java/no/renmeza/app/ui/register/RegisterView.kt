/*
 * Callbacks the presenter uses to pass a successful Facebook or Google login response to the
 * screen.
 */
package no.renmeza.app.ui.register

import no.renmeza.app.data.model.remote.response.AuthResponse
import no.renmeza.app.ui.base.view.BaseView

interface RegisterView : BaseView {

    fun afterSuccessFbLogin(response: AuthResponse)

    fun afterSuccessGoogleLogin(response: AuthResponse)
}
