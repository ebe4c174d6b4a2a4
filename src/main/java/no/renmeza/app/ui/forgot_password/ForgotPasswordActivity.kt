package no.renmeza.app.ui.forgot_password

import android.os.Bundle
import android.view.View

import io.github.anderscheow.validator.Validation
import io.github.anderscheow.validator.Validator
import io.github.anderscheow.validator.constant.Mode
import io.github.anderscheow.validator.rules.common.NotEmptyRule
import io.github.anderscheow.validator.rules.regex.EmailRule

import kotlinx.android.synthetic.main.activity_forgot_password.*

import no.renmeza.app.R
import no.renmeza.app.data.Events
import no.renmeza.app.data.model.remote.response.BaseResponse
import no.renmeza.app.ui.base.view.BaseActivity

import pers.victor.ext.click

/**
 * Asks the server to send a password-reset mail. On success the response goes to the login
 * screen over the event bus and this screen closes.
 */
class ForgotPasswordActivity : BaseActivity<ForgotPasswordPresenter>(), ForgotPasswordView {

    override fun getLayout(): Int = R.layout.activity_forgot_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(toolbar_view, View.OnClickListener { onBackPressed() }, true,
            R.string.forgot_password_toolbar_title)

        val emailValidation = Validation(input_layout_email)
            .add(NotEmptyRule(R.string.validation_error_empty))
            .add(EmailRule(R.string.validation_error_email))

        button_send.click {
            Validator.with(applicationContext)
                .setMode(Mode.CONTINUOUS)
                .setListener(object : Validator.OnValidateListener {
                    override fun onValidateSuccess(values: List<String>) {
                        showProgressBar(true)
                        presenter.forgotPassword(input_email.text.toString())
                    }

                    override fun onValidateFailed() {}
                })
                .validate(emailValidation)
        }
    }

    override fun afterSuccessForgotPassword(response: BaseResponse) {
        // LoginActivity shows the response message once it is back in front.
        mRxEventBus.post(Events.SuccessfullyForgotPasswordEvent(response))
        finish()
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate)
    }

    override fun onBackPressed() {
        finish()
        // The reverse of the transition LoginActivity opens this screen with.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate)
    }
}
