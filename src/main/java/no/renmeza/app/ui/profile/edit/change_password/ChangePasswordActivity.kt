/*
 * Lets the user change their password by entering the old password, a new one and a confirmation,
 * then pressing the toolbar done action. onCreate builds the checks for the old and new fields
 * once. The confirmation check is rebuilt on every submit. When all three checks pass, the field
 * texts are copied into the presenter's request and the presenter is told to send it. The
 * presenter reports success through afterSuccessChangePassword, which posts an event and closes
 * the screen.
 */
package no.renmeza.app.ui.profile.edit.change_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import io.github.anderscheow.validator.Validation
import io.github.anderscheow.validator.Validator
import io.github.anderscheow.validator.constant.Mode
import io.github.anderscheow.validator.rules.common.EqualRule
import io.github.anderscheow.validator.rules.common.MinRule
import io.github.anderscheow.validator.rules.common.NotEmptyRule

import kotlinx.android.synthetic.main.activity_change_password.*

import no.renmeza.app.R
import no.renmeza.app.data.Events
import no.renmeza.app.ui.base.view.BaseActivity

class ChangePasswordActivity : BaseActivity<ChangePasswordPresenter>(),
    ChangePasswordView {

    private lateinit var oldPasswordValidation: Validation
    private lateinit var newPasswordValidation: Validation
    private lateinit var confirmPasswordValidation: Validation

    companion object {
        fun getLaunchIntent(context: Context) = Intent(context, ChangePasswordActivity::class.java)
    }

    override fun getLayout() = R.layout.activity_change_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides this screen in from the right while the screen below stays still; onBackPressed
        // plays the matching slide out.
        overridePendingTransition(R.anim.slide_in_right, R.anim.null_animation)
        // The navigation click goes through onBackPressed, so the toolbar arrow gets the same exit
        // animation as the hardware back button.
        setupToolbar(toolbar_view, View.OnClickListener { onBackPressed() }, true,
            R.string.change_password_toolbar_title)
        oldPasswordValidation = Validation(input_layout_old_password)
            .add(NotEmptyRule(stringRes = R.string.validation_error_empty))
        // The same 6 is passed to MinRule and formatted into the error message, so any change must
        // update both arguments.
        newPasswordValidation = Validation(input_layout_new_password)
            .add(NotEmptyRule(stringRes = R.string.validation_error_empty))
            .add(
                MinRule(
                    min = 6,
                    msg = getString(R.string.validation_error_password).format(6)
                )
            )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Borrows the edit-profile menu; only its action_done item is handled here, and every
        // other item goes to super.
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                // The click counts as consumed whatever the outcome; results arrive only through
                // the validator listener.
                validateAndChange()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.null_animation, R.anim.slide_out_right)
    }

    private fun validateAndChange() {
        // Built at submit time so that strToCompare holds the new password as currently typed. If
        // this were built in onCreate, it would compare against the field's initial text.
        confirmPasswordValidation = Validation(input_layout_confirm_password)
            .add(NotEmptyRule(stringRes = R.string.validation_error_empty))
            .add(
                EqualRule(
                    strToCompare = input_new_password.text.toString(),
                    stringRes = R.string.validation_error_confirm_password
                )
            )
        // All three validations run in one call; onValidateSuccess fires only when they all pass.
        Validator.with(applicationContext)
            .setMode(Mode.CONTINUOUS)
            .setListener(object : Validator.OnValidateListener {
                override fun onValidateSuccess(values: List<String>) {
                    // The presenter sends whatever its request holds, so these fields must be
                    // filled before changePassword is called.
                    presenter.request.currentPassword = input_old_password.text.toString()
                    presenter.request.password = input_new_password.text.toString()
                    presenter.request.passwordConfirmation = input_confirm_password.text.toString()
                    showProgressBar(true)
                    presenter.changePassword()
                }

                override fun onValidateFailed() {
                }
            })
            .validate(
                oldPasswordValidation,
                newPasswordValidation,
                confirmPasswordValidation
            )
    }

    /**
     * Posts on the shared bus so any subscriber learns of the change before this screen finishes.
     */
    override fun afterSuccessChangePassword() {
        mRxEventBus.post(Events.SuccessfullyChangedPasswordEvent())
        finish()
    }
}
