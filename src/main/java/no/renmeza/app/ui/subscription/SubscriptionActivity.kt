/*
 * Lets the user buy or restore a subscription through an in-app billing helper and hands each
 * accepted transaction to the presenter for activation. onCreate creates and binds the helper,
 * registers its purchase callback and wires the skip, subscribe and restore buttons.
 * onActivityResult and onDestroy both use the helper, so it must be created in onCreate first.
 * When the presenter reports activation, a profile-updated event goes out on the event bus and the
 * screen closes. The consent text gets clickable spans that open the terms and privacy screens.
 */
package no.renmeza.app.ui.subscription

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.google.gson.Gson

import javax.inject.Inject

import no.renmeza.app.R
import no.renmeza.app.data.Constants.EXTRA_HAS_ACTIVE_SUBSCRIPTION
import no.renmeza.app.data.Constants.IN_APP_RSA_LICENCE_KEY
import no.renmeza.app.data.Constants.IN_APP_SUBS_ID
import no.renmeza.app.data.Constants.IN_APP_SUBS_TYPE
import no.renmeza.app.data.Events
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.privacy.PrivacyActivity
import no.renmeza.app.ui.terms.TermsActivity

import pers.victor.ext.click

import pyxis.uzuki.live.richutilskt.module.iap.RInAppBilling
import pyxis.uzuki.live.richutilskt.module.iap.Transaction

class SubscriptionActivity : BaseActivity<SubscriptionPresenter>(), SubscriptionView {
    @Inject
    lateinit var gson: Gson

    /**
     * Holds the flag read from the launching intent in onCreate.
     */
    var hasActiveSubscription = true
    /**
     * Created in onCreate; onActivityResult and onDestroy rely on it being initialised there.
     */
    lateinit var rInAppBilling: RInAppBilling


    override fun getLayout(): Int {
        return R.layout.activity_subscription_plus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getBoolean falls back to true when the key is absent, but the extras bundle itself is
        // asserted non-null.
        hasActiveSubscription = intent?.extras?.getBoolean(EXTRA_HAS_ACTIVE_SUBSCRIPTION, true)!!
        rInAppBilling = RInAppBilling(this, IN_APP_RSA_LICENCE_KEY)
        // Bound here and unbound in onDestroy, so the helper's connection lasts as long as this
        // activity.
        rInAppBilling.bindInAppBilling()

        rInAppBilling.setPurchaseResult(object : RInAppBilling.PurchaseResult {
            override fun onResult(responseCode: Int, data: Transaction?) {
                // Only transactions that pass the helper's validity check are sent for activation;
                // the response code is not consulted.
                if (rInAppBilling.isValidTransaction(data!!)) {
                    presenter.activateSubscription(data)
                }
            }
        })
        findViewById<Button>(R.id.button_skip).click {
            finish()
        }

        initSpannableText()
        findViewById<Button>(R.id.button_subscribe).click {
            // The outcome is handled by the PurchaseResult callback registered above rather than
            // returned here.
            rInAppBilling.purchase(IN_APP_SUBS_ID, IN_APP_SUBS_TYPE)
        }

        findViewById<Button>(R.id.button_restore).click {
            // Asks the helper for existing purchases of the subscription type; the callback below
            // activates at most one of them.
            rInAppBilling.getPurchase(IN_APP_SUBS_TYPE, null,
                object : RInAppBilling.QueryPurchaseResult {
                    override fun onResult(
                        responseCode: Int,
                        transactions: MutableList<Transaction>,
                        continuationToken: String?
                    ) {
                        if (transactions.isNotEmpty()) {
                            // Activate the first valid subscription purchase of this app
                            transactions.forEach {
                                // A transaction qualifies only if it validates and belongs to this
                                // app's package and subscription product; for example, a valid
                                // purchase with another product ID is skipped.
                                if (rInAppBilling.isValidTransaction(it) && it.packageName == "no.renmeza.app" && it.productId == IN_APP_SUBS_ID) {
                                    presenter.activateSubscription(it)
                                    // This return leaves onResult, not just the forEach lambda, so
                                    // only the first match is activated; if none matches, no
                                    // activation and no message follow.
                                    return
                                }
                            }
                        } else {
                            showSnackbarError(R.string.error_nothing_to_restore)
                        }
                    }
                }
            )
        }
    }

    /**
     * Builds the consent sentence with four clickable spans: bold names and underlined link texts
     * for terms and for privacy, each opening its screen with FROM_SUBSCRIPTION set to true.
     */
    private fun initSpannableText() {
        val str = getString(R.string.text_accepting_terms_subscription_linked)
        val termsText = getString(R.string.settings_terms_and_conditions)
        val privacyText = getString(R.string.settings_privacy_policy_lowercase)
        val termsLinkText = getString(R.string.link_of_terms_for_visibility)
        val privacyLinkText = getString(R.string.link_of_privacy_for_visibility)

        val spanText = SpannableStringBuilder(str)

        // Each end is the start index plus the length. For example, a substring at index 10 with
        // length 5 gives the span 10..15. Each substring must occur in str, because indexOf
        // returns -1 and setSpan rejects a negative start.
        val termsStart = str.indexOf(termsText)
        val termsEnd = termsStart + termsText.length
        val termsLinkStart = str.indexOf(termsLinkText)
        val termsLinkEnd = termsLinkStart + termsLinkText.length
        val privacyStart = str.indexOf(privacyText)
        val privacyEnd = privacyStart + privacyText.length
        val privacyLinkStart = str.indexOf(privacyLinkText)
        val privacyLinkEnd = privacyLinkStart + privacyLinkText.length


        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@SubscriptionActivity, TermsActivity::class.java).apply {
                    putExtra(TermsActivity.FROM_SUBSCRIPTION, true)
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                // Bold without underline sets these name spans apart from the underlined link-text
                // spans.
                ds.isUnderlineText = false
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        }, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanText.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                startActivity(Intent(this@SubscriptionActivity, TermsActivity::class.java).apply {
                    putExtra(TermsActivity.FROM_SUBSCRIPTION, true)
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.linkColor = ResourcesCompat.getColor(resources, R.color.white, null)
            }
        }, termsLinkStart, termsLinkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(this@SubscriptionActivity, PrivacyActivity::class.java).apply {
                        // The privacy screen receives its flag under TermsActivity's
                        // FROM_SUBSCRIPTION key.
                        putExtra(TermsActivity.FROM_SUBSCRIPTION, true)
                    }
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanText.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                startActivity(
                    Intent(this@SubscriptionActivity, PrivacyActivity::class.java).apply {
                        putExtra(TermsActivity.FROM_SUBSCRIPTION, true)
                    }
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.linkColor = ResourcesCompat.getColor(resources, R.color.white, null)
            }
        }, privacyLinkStart, privacyLinkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.text_accepting_terms).text = spanText
        // LinkMovementMethod makes the ClickableSpans react to taps; without it the spans are
        // drawn but clicks do nothing.
        findViewById<TextView>(R.id.text_accepting_terms).movementMethod =
            LinkMovementMethod.getInstance()
    }

    override fun onSubscriptionActivated() {
        // Subscribers on the event bus are told the profile changed before this screen closes.
        mRxEventBus.post(Events.SuccessfullyUpdateProfileEvent())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to the billing helper, which started the purchase flow.
        rInAppBilling.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Unbinding before super.onDestroy releases the billing connection opened in onCreate
        // while the activity is still intact.
        rInAppBilling.unBindInAppBilling()
        super.onDestroy()
    }
}
