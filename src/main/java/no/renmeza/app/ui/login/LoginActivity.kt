/*
 * Runs the email-and-password login screen. onCreate sets up the toolbar, the clickable terms and
 * privacy sentence, an event-bus listener for the forgot-password result, and field validation
 * that must pass before the credentials go to the presenter. The presenter answers through the
 * LoginView callbacks. afterSuccessQbLogin starts CallService with stored credentials, and the
 * email, Google and Facebook success callbacks all end in successLogin, which opens the
 * search-people screen in a new task. onCreate ends by starting an app-bar resize animation.
 */
package no.renmeza.app.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation

import androidx.appcompat.widget.Toolbar

import com.quickblox.users.model.QBUser

import io.github.anderscheow.validator.Validation
import io.github.anderscheow.validator.Validator
import io.github.anderscheow.validator.constant.Mode
import io.github.anderscheow.validator.rules.common.NotEmptyRule
import io.github.anderscheow.validator.rules.regex.EmailRule

import kotlinx.android.synthetic.main.activity_login.*

import no.renmeza.app.R
import no.renmeza.app.data.Events
import no.renmeza.app.data.service.CallService
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.custom.ResizeAnimation
import no.renmeza.app.ui.forgot_password.ForgotPasswordActivity
import no.renmeza.app.ui.privacy.PrivacyActivity
import no.renmeza.app.ui.search_people.SearchPeopleActivity
import no.renmeza.app.ui.terms.TermsActivity
import no.renmeza.app.util.launchActivity
import no.renmeza.app.util.notNull

import pers.victor.ext.Ext
import pers.victor.ext.click
import pyxis.uzuki.live.richutilskt.utils.runDelayed

/**
 * Provide login functionality
 */
class LoginActivity : BaseActivity<LoginPresenter>(), LoginView {

    companion object {
        fun getLaunchIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }

    override fun getLayout() = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_view)
        setupToolbar(toolbar, View.OnClickListener { onBackPressed() }, false,
            R.string.login_toolbar_title)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        initSpannableText()

        // The safe-call chain yields null when the event, its response or its message is absent.
        // The snackbar is shown only after a 500 ms delay.
        compositeDisposables.add(mRxEventBus.filteredObservable(Events.SuccessfullyForgotPasswordEvent::class.java)
            .subscribe { event ->
                runDelayed(500) { event?.response?.message.notNull { showSnackbarError(it) } }
            })

        // Both Validation objects are built once and reused on every button press. Email must be
        // non-empty and pass the email rule, while password only has to be non-empty.
        val emailValidation = Validation(input_layout_email)
            .add(NotEmptyRule(R.string.validation_error_empty))
            .add(EmailRule(R.string.validation_error_email))

        val passwordValidation = Validation(input_layout_password)
            .add(NotEmptyRule(R.string.validation_error_empty))

        text_forgot_password.click {
            launchActivity<ForgotPasswordActivity>()
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale)
        }

        // Each press builds a fresh validator over both fields. Only when every rule passes does
        // the screen show progress and call the presenter. A failed check does nothing in this
        // listener.
        button_login.click {
            Validator.with(applicationContext)
                .setMode(Mode.CONTINUOUS)
                .setListener(object : Validator.OnValidateListener {
                    override fun onValidateSuccess(values: List<String>) {
                        showProgressBar(true)
                        // Credentials are read directly from the edit fields, not from the values
                        // list the validator passes in.
                        presenter.login(input_email.text.toString(), input_password.text.toString())
                    }

                    override fun onValidateFailed() {}
                })
                .validate(emailValidation, passwordValidation)
        }
        animateAppBar()
    }

    /**
     * The toolbar navigation click set up in onCreate also lands here, so both simply finish this
     * activity.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun afterSuccessLogin(hasActiveSubscription: Boolean) {
        successLogin(hasActiveSubscription)
    }

    override fun afterSuccessGoogleLogin(hasActiveSubscription: Boolean) {
        successLogin(hasActiveSubscription)
    }

    override fun afterSuccessFbLogin(hasActiveSubscription: Boolean) {
        successLogin(hasActiveSubscription)
    }

    override fun afterFailedQbLogin() {

    }

    /**
     * Login and password come from the current user in preferences, which is looked up twice. If
     * it is null, both fields stay null before CallService starts. The presenter calls this before
     * the account-specific success callback, so the service is started before navigation.
     */
    override fun afterSuccessQbLogin() {
        val user = QBUser()
        user.login = preferencesHelper.getCurrentUser()?.qbLogin
        user.password = preferencesHelper.getCurrentUser()?.qbPassword
        CallService.start(this, user)
    }

    /**
     * NEW_TASK combined with CLEAR_TASK removes this activity and everything under it from the
     * task, so back from search people does not return to login.
     */
    override fun successLogin(hasActiveSubscription: Boolean) {
        showProgressBar(false)
        val intent = Intent(this, SearchPeopleActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Each phrase is located inside the full sentence with indexOf, and three spans (clickable,
     * bold, accent colour) are laid over that same range. Both phrases must appear in the
     * sentence, because a missing one gives -1 and an invalid span range. For example, a phrase of
     * length 12 found at index 25 covers 25 up to 37, end exclusive.
     */
    private fun initSpannableText() {
        val textTerm = getString(R.string.text_accepting_terms_login)
        val termsOfUse = getString(R.string.settings_terms_of_use)
        val privacyPolicy = getString(R.string.settings_privacy_policy)

        val ssb = SpannableStringBuilder(textTerm)

        val spTerm = textTerm.indexOf(termsOfUse)
        val epTerm = spTerm + termsOfUse.length

        val spPrivacy = textTerm.indexOf(privacyPolicy)
        val epPrivacy = spPrivacy + privacyPolicy.length

        val clickTermsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                launchActivity<TermsActivity>()
            }

            // super is not called, so the default link styling is skipped and only the underline
            // is turned off. The colour comes from the ForegroundColorSpan applied below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val clickPrivacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                launchActivity<PrivacyActivity>()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        ssb.setSpan(clickTermsSpan, spTerm, epTerm, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(clickPrivacySpan, spPrivacy, epPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(StyleSpan(Typeface.BOLD), spTerm, epTerm, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(StyleSpan(Typeface.BOLD), spPrivacy, epPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.accent)), spTerm, epTerm,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.accent)), spPrivacy, epPrivacy,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        text_accepting_terms_login.text = ssb
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // so onClick would never fire.
        text_accepting_terms_login.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * ResizeAnimation receives the _200sdp dimension and the display's full pixel height, in that
     * order, and runs for 600 ms on the app bar. The display height is read through Ext.ctx rather
     * than this activity's resources.
     */
    private fun animateAppBar() {
        val targetHeight = resources.getDimension(R.dimen._200sdp).toInt()
        val startHeight = Ext.ctx.resources.displayMetrics.heightPixels

        val resize = ResizeAnimation(app_bar_layout, targetHeight, startHeight)
        resize.duration = 600L

        resize.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {

                // When the resize begins, the image waits 100 ms, then over 600 ms moves down by
                // _20sdp and grows to 1.3 times its size on both axes.
                image_heard.animate()
                    .translationY(resources.getDimension(R.dimen._20sdp))
                    .scaleX(1.3f)
                    .scaleY(1.3f)
                    .setStartDelay(100)
                    .setDuration(600)
                    .start()
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        app_bar_layout.startAnimation(resize)
    }
}
