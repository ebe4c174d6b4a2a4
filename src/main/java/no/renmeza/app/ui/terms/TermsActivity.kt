/*
 * Shows the terms of use in a web view, with slide animations chosen by how the screen was opened.
 * A menu launch hides the close button and slides in from the right; any other launch slides up.
 * Unless the screen is opened for subscriptions, the text is requested from TermsPresenter and
 * comes back through afterSuccessGetTerms. The subscription case loads a fixed link instead.
 */
package no.renmeza.app.ui.terms

import android.os.Bundle
import android.view.View

import kotlinx.android.synthetic.main.activity_terms_of_use.*

import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.TermsOfUseResponse
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.privacy.PrivacyActivity

import pers.victor.ext.gone

class TermsActivity : BaseActivity<TermsPresenter>(), TermsView {

    companion object {
        val FROM_MENU = "from_menu"
        val FROM_SUBSCRIPTION = "from_subscription"
    }

    /**
     * Chosen in onCreate and played by onBackPressed. It is 0 until onCreate runs.
     */
    var exitAnim = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fromMenu = intent.getBooleanExtra(FROM_MENU, false)
        val fromSubscription = intent.getBooleanExtra(PrivacyActivity.FROM_SUBSCRIPTION, false)

        if (fromMenu) {
            (toolbar_view.findViewById(R.id.text_close) as View).gone()
        }

        val enterAnim = if (fromMenu) R.anim.slide_in_right else R.anim.slide_in_up
        exitAnim = if (fromMenu) R.anim.slide_out_right else R.anim.slide_out_down

        // The screen underneath stays still while this one enters.
        overridePendingTransition(enterAnim, R.anim.null_animation)

        setupToolbar(toolbar_view, View.OnClickListener { onBackPressed() }, true, R.string.terms_toolbar_title)

        if (!fromSubscription) {
            presenter.terms()
        } else {
            web_view_about_us.loadUrl(getString(R.string.link_of_terms_subscriptions))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_terms_of_use
    }

    override fun afterSuccessGetTerms(response: TermsOfUseResponse?) {
        // With a base URL the HTML is taken as it is, so "#", "%" and non-ASCII text are not read as
        // URL encoding.
        web_view_about_us.loadDataWithBaseURL(null, response?.content, "text/html", "UTF-8", null)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so this screen leaves with exitAnim while the one
        // beneath stays still.
        overridePendingTransition(R.anim.null_animation, exitAnim)
    }
}
