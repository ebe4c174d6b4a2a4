/*
 * Binds a native ad carried by an AdCard into a unified native ad layout. Views are found once
 * when the holder is built. bindData writes each ad asset into its view, registers that view with
 * adView, sets up the blur over the media view and only then attaches the ad. Cards that are not
 * AdCard leave the views as they were.
 */
package no.renmeza.app.ui.search_people.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import no.renmeza.app.R
import no.renmeza.app.ui.search_people.adapter.pojo.AdCard
import no.renmeza.app.ui.search_people.adapter.pojo.BaseCard

class AdCardViewHolder(private val view: View) : BaseCardHolder(view) {

    private val mediaView: MediaView = view.findViewById(R.id.media_view)
    private val textHeadline: TextView = view.findViewById(R.id.text_ad_title)
    private val textAdSubtitle: TextView = view.findViewById(R.id.text_ad_subtitle)
    private val textOpen: TextView = view.findViewById(R.id.text_open)
    private val imageOwnerAvatar: ImageView = view.findViewById(R.id.image_owner_avatar)
    private val textAdvertiser: TextView = view.findViewById(R.id.text_advertiser)
    private val adView: UnifiedNativeAdView = view.findViewById(R.id.unified_native_ad_view)

    private val blurView: BlurView = view.findViewById(R.id.blur_view)
    
    override fun bindData(item: BaseCard) {
        if (item is AdCard) {
            val nativeAd = item.nativeAd
            // Set the media view.
            adView.mediaView = mediaView

            // Set other ad assets.
            textHeadline.text = nativeAd.headline
            // Registering each asset view with adView tells the ad SDK which view shows which
            // asset.
            adView.headlineView = textHeadline

            textAdSubtitle.text = nativeAd.body
            adView.bodyView = textAdSubtitle

            textAdvertiser.text = nativeAd.advertiser
            adView.advertiserView = textAdvertiser

            textOpen.text = nativeAd.callToAction
            adView.callToActionView = textOpen

            // The icon may not exist.
            val icon = nativeAd.icon
            // A missing icon passes null, which clears the image rather than leaving one from an
            // earlier bind.
            imageOwnerAvatar.setImageDrawable(icon?.drawable)

            adView.iconView = imageOwnerAvatar

            // The blur is set up again on every bind, with a new RenderScriptBlur each time and a
            // radius of BLUR_RADIUS, 10f.
            blurView.setupWith(mediaView)
                .setBlurAlgorithm(RenderScriptBlur(view.context))
                .setBlurRadius(BLUR_RADIUS)
                .setHasFixedTransformationMatrix(true)

            // Lastly, assign the native ad to our UnifiedNativeAdView.
            adView.setNativeAd(nativeAd)
        }
    }

    companion object {
        private const val BLUR_RADIUS = 10f
    }
}
