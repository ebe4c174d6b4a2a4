/*
 * Wraps a native ad as a list card that reports the AD item type.
 */
package no.renmeza.app.ui.search_people.adapter.pojo

import com.google.android.gms.ads.formats.UnifiedNativeAd

data class AdCard(val nativeAd: UnifiedNativeAd) : BaseCard() {

    override fun getItemType(): CardItemType =
        CardItemType.AD
}
