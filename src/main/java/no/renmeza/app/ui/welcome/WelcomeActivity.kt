/*
 * Shows the welcome screen. It routes the user to login, sign-up, or a Facebook connect flow, and
 * renders a terms-and-privacy sentence with two tappable phrases. The Facebook button shows a
 * progress bar and hands off to the presenter. The presenter later calls one of three view
 * methods, and each one hides the bar before navigating or stopping.
 */
package no.renmeza.app.ui.welcome

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View

import com.jaychang.sa.SocialUser

import kotlinx.android.synthetic.main.activity_welcome.*

import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.AuthResponse
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.login.LoginActivity
import no.renmeza.app.ui.privacy.PrivacyActivity
import no.renmeza.app.ui.register.RegisterActivity
import no.renmeza.app.ui.register.social.RegisterSocialActivity
import no.renmeza.app.ui.search_people.SearchPeopleActivity
import no.renmeza.app.ui.terms.TermsActivity

import pers.victor.ext.click

class WelcomeActivity: BaseActivity<WelcomePresenter>(), WelcomeMvpView {

    companion object {
        fun getLaunchIntent(context: Context) = Intent(context, WelcomeActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
    }

    private fun initUI(){
        initSpannableText()
        btn_login.click {
            startActivity(LoginActivity.getLaunchIntent(this))
        }

        btn_sign_up.click {
            val intent = Intent(this, RegisterActivity::class.java)
            startActivity(intent)
            // The custom transition is applied right after startActivity so it takes effect for
            // this launch; the login button launches without one.
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale)
        }

        btn_facebook.click {
            // The bar stays visible until the presenter reports success, failure or cancellation.
            showProgressBar(true)
            presenter.connectFacebook()
        }
    }

    override fun afterSuccessFbLogin(response: AuthResponse) {
        showProgressBar(false)
        val intent = Intent(this, SearchPeopleActivity::class.java)
        // Start a fresh task so the user cannot navigate back to the welcome screen
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Reached when Facebook itself succeeded but the backend login did not; the Facebook profile
     * is passed to RegisterSocialActivity as a parcelable extra under its BUNDLE_SOCIAL_USER key.
     */
    override fun afterFailedFbLogin(socialUser: SocialUser) {
        showProgressBar(false)
        val bundle = Bundle().apply {
            putParcelable(RegisterSocialActivity.BUNDLE_SOCIAL_USER, socialUser)
        }
        val intent = Intent(this, RegisterSocialActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun cancelFbLogin() {
        showProgressBar(false)
    }

    private fun initSpannableText() {
        val fullText = getString(R.string.text_accepting_terms)
        val termsText = getString(R.string.settings_terms_of_use)
        val policyText = getString(R.string.settings_privacy_policy)
        val span = SpannableStringBuilder(fullText)
        val termsStartIndex = fullText.indexOf(termsText)
        val termsEndIndex = termsStartIndex + termsText.length
        val policyStartIndex = fullText.indexOf(policyText)
        val policyEndIndex = policyStartIndex + policyText.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@WelcomeActivity, TermsActivity::class.java)
                startActivity(intent)
            }

            // Overriding without calling super drops ClickableSpan's default link colour and
            // underline, so the phrase keeps the normal text colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        }, termsStartIndex, termsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@WelcomeActivity, PrivacyActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        }, policyStartIndex, policyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // These StyleSpans bold the same ranges again, on top of the typeface set in
        // updateDrawState.
        span.setSpan(StyleSpan(Typeface.BOLD), termsStartIndex, termsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(StyleSpan(Typeface.BOLD), policyStartIndex, policyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text_accepting_terms.text = span
        // LinkMovementMethod routes taps to the ClickableSpans' onClick; without it the spans are
        // drawn but ignore touches.
        text_accepting_terms.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getLayout() = R.layout.activity_welcome
}
