/*
 * Collects email, name, password and confirmation, checks them when the next button is tapped, and
 * on success builds a registration request that is stored on the presenter and passed as a
 * parcelable extra to the photo step. The email, password and name rules are built once in
 * onCreate, while the confirmation rule is rebuilt on each tap. enterAnimate staggers the entrance
 * of the form's child views. The Google and Facebook login callbacks from the presenter hide the
 * progress bar and open the people search screen on a fresh task.
 */
package no.renmeza.app.ui.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat

import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.iid.FirebaseInstanceId

import io.github.anderscheow.validator.Validation
import io.github.anderscheow.validator.Validator
import io.github.anderscheow.validator.constant.Mode
import io.github.anderscheow.validator.rules.common.EqualRule
import io.github.anderscheow.validator.rules.common.MinRule
import io.github.anderscheow.validator.rules.common.NotEmptyRule
import io.github.anderscheow.validator.rules.regex.EmailRule

import kotlinx.android.synthetic.main.activity_register.*

import no.renmeza.app.R
import no.renmeza.app.data.Constants
import no.renmeza.app.data.model.remote.request.RegistrationRequest
import no.renmeza.app.data.model.remote.response.AuthResponse
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.register.photo.RegisterPhotoActivity
import no.renmeza.app.ui.search_people.SearchPeopleActivity

import pers.victor.ext.click

class RegisterActivity : BaseActivity<RegisterPresenter>(), RegisterView {

    override fun getLayout(): Int {
        return R.layout.activity_register
    }

    companion object {
        /**
         * Extras key under which the request travels to the photo step; it is a var, so
         * reassigning it would change the key the photo step must read.
         */
        var BUNDLE_REQUEST = "request"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_view)
        setupToolbar(toolbar, View.OnClickListener{ onBackPressed() }, false, R.string.register_toolbar_title)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Built once and reused on every tap: the email must be non-empty and must pass the email
        // pattern rule.
        val validationEmailView = Validation(findViewById<TextInputLayout>(R.id.input_layout_email))
                .add(NotEmptyRule(R.string.validation_error_empty))
                .add(EmailRule(R.string.validation_error_email))

        // The password must be non-empty and must pass MinRule with 6; the error text is the
        // resource string with 6 formatted into it.
        val validationPasswordView = Validation(findViewById<TextInputLayout>(R.id.input_layout_password))
                .add(NotEmptyRule(R.string.validation_error_empty))
                .add(MinRule(6, String.format(getString(R.string.validation_error_password), 6)))

        // The name follows the same pattern with a minimum of 3.
        val validationNameView = Validation(findViewById<TextInputLayout>(R.id.input_layout_name))
                .add(NotEmptyRule(R.string.validation_error_empty))
                .add(MinRule(3, String.format(getString(R.string.validation_error_username), 3)))
        // Each tap runs a full validation pass; registration continues only through the success
        // callback.
        findViewById<Button>(R.id.button_next).click {

            // Built inside the click handler because EqualRule takes the password text at creation
            // time. Built in onCreate, it would compare against the still-empty password field.
            val validationPasswordConfirmationView = Validation(findViewById<TextInputLayout>(R.id.input_layout_password_confirm))
                    .add(NotEmptyRule(R.string.validation_error_empty))
                    .add(EqualRule(findViewById<EditText>(R.id.input_password).text.toString(), R.string.validation_error_confirm_password))

            // Validates the fields in the order name, email, password, confirmation.
            Validator.with(applicationContext)
                    .setMode(Mode.CONTINUOUS)
                    .setListener(object : Validator.OnValidateListener {
                        override fun onValidateSuccess(values: List<String>) {
                            val bundle = Bundle()
                            // Argument order is email, name, password, confirmation, platform
                            // constant, push token. The request is kept on the presenter and also
                            // copied into the bundle.
                            presenter.registrationRequest = RegistrationRequest(
                                    findViewById<EditText>(R.id.input_email).text.toString(),
                                    findViewById<EditText>(R.id.input_name).text.toString(),
                                    findViewById<EditText>(R.id.input_password).text.toString(),
                                    findViewById<EditText>(R.id.input_password_confirm).text.toString(),
                                    Constants.ANDROID_TYPE,
                                    FirebaseInstanceId.getInstance().token
                                    )

                            bundle.putParcelable(BUNDLE_REQUEST, presenter.registrationRequest)
                            
                            // The photo screen reads the request back from the extras under
                            // BUNDLE_REQUEST.
                            var intent = Intent(this@RegisterActivity, RegisterPhotoActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }

                        override fun onValidateFailed() {

                        }

                    })
                    .validate(validationNameView, validationEmailView, validationPasswordView,
                            validationPasswordConfirmationView)


        }
        // Runs on every onCreate, including recreation, so the entrance replays each time.
        enterAnimate()
    }

    /**
     * Animates each child of linear_content_wrapper toward alpha 1 or scale 1. It changes
     * something only where the layout gives lower starting values.
     */
    private fun enterAnimate() {
        val len = linear_content_wrapper.childCount
        val interpolator = DecelerateInterpolator()
        for (i in 0 until len) {
            val view = linear_content_wrapper.getChildAt(i)
            val viewPropertyAnimatorCompat: ViewPropertyAnimatorCompat

            // Fields and rows fade in. The child at index 2 starts after 100 + 2*200 = 500 ms and
            // lasts 750 ms.
            if (view is TextInputLayout || view is LinearLayout) {
                viewPropertyAnimatorCompat = ViewCompat.animate(view).alpha(1f)
                        .setStartDelay((100 + i * 200).toLong()).setDuration(750)
            } else if (view is Button) {
                // Buttons scale up. The child at index 4 starts after 200 + 4*100 = 600 ms and
                // lasts 400 ms.
                viewPropertyAnimatorCompat = ViewCompat.animate(view).scaleY(1f).scaleX(1f)
                        .setStartDelay((200 + i * 100).toLong()).setDuration(400)
            } else {
                viewPropertyAnimatorCompat = ViewCompat.animate(view).scaleY(1f).scaleX(1f)
                        .setStartDelay((200 + i * 100).toLong()).setDuration(400)
            }

            // One interpolator instance is shared by all the child animations.
            viewPropertyAnimatorCompat.interpolator = interpolator
            viewPropertyAnimatorCompat.start()
        }
    }

    override fun onBackPressed() {
        finish()
        // Called right after finish so these transitions replace the default exit animation.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate)
    }

    /**
     * The NEW_TASK and CLEAR_TASK flags drop this screen and everything beneath it, so Back from
     * people search cannot return here.
     */
    override fun afterSuccessGoogleLogin(response: AuthResponse) {
        showProgressBar(false)
        val intent = Intent(this, SearchPeopleActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Same navigation as the Google path, for a Facebook login response.
     */
    override fun afterSuccessFbLogin(response: AuthResponse) {
        showProgressBar(false)
        val intent = Intent(this, SearchPeopleActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
