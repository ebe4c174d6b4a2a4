/*
 * Shows the privacy policy in a WebView, with enter and exit animations chosen by how the screen
 * was opened. When opened from a subscription, a fixed link from resources is loaded directly;
 * otherwise the presenter fetches the policy and hands its HTML back through
 * afterSuccessGetPrivacy. Back, from the toolbar or the system, closes it with the matching exit
 * animation.
 */
package no.renmeza.app.ui.privacy

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.PrivacyPolicyResponse
import no.renmeza.app.ui.base.view.BaseActivity

import pers.victor.ext.gone

class PrivacyActivity : BaseActivity<PrivacyPresenter>(), PrivacyView {

    /**
     * Set in onCreate and read in onBackPressed; it stays 0 until onCreate has run.
     */
    var exitAnim: Int = 0

    companion object {
        val FROM_MENU = "from_menu"
        val FROM_SUBSCRIPTION = "from_subscription"
    }

    override fun getLayout(): Int = R.layout.activity_privacy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sourceIsMenu = intent.getBooleanExtra(FROM_MENU, false)
        val fromSubscription = intent.getBooleanExtra(FROM_SUBSCRIPTION, false)

        // From the menu the screen slides in from the right and the toolbar's close text is
        // hidden; from anywhere else it slides up and later leaves downward.
        val enterAnim = if (sourceIsMenu) {
            R.anim.slide_in_right
        } else {
            R.anim.slide_in_up
        }

        exitAnim = if (sourceIsMenu) {
            R.anim.slide_out_right
        } else {
            R.anim.slide_out_down
        }

        if (sourceIsMenu) {
            findViewById<Toolbar>(R.id.toolbar_view).findViewById<TextView>(R.id.text_close).gone()
        }

        overridePendingTransition(enterAnim, R.anim.null_animation)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_view)
        setupToolbar(toolbar , View.OnClickListener { onBackPressed(); }, true, R.string.privacy_toolbar_title)

        if (!fromSubscription) presenter.privacyPolicy() else findViewById<WebView>(R.id.web_view_about_us).loadUrl(getString(R.string.link_of_privacy_subscriptions))
    }

    override fun afterSuccessGetPrivacy(response: PrivacyPolicyResponse?) {
        val webView = findViewById<WebView>(R.id.web_view_about_us)
        // With a base URL the HTML is taken as it is, so "#", "%" and non-ASCII text are not read as
        // URL encoding.
        webView.loadDataWithBaseURL(null, response?.content, "text/html", "UTF-8", null)
    }

    override fun onBackPressed(){
        super.onBackPressed()
    // Called after super so the exit animation applies to the finish that super triggers.
    overridePendingTransition(R.anim.null_animation, exitAnim)
    }
}
