package no.renmeza.app.ui.forgot_password

import no.renmeza.app.data.model.remote.response.BaseResponse
import no.renmeza.app.ui.base.view.BaseView

interface ForgotPasswordView : BaseView {

    /**
     * Called once the server has accepted the reset request.
     */
    fun afterSuccessForgotPassword(response: BaseResponse)
}
