package no.renmeza.app.ui.custom

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

/**
 * Tabs that can show a short badge text beside a tab's title (the favourites screen shows the
 * number of new matches on its Matches tab). A null text hides the badge.
 */
class BadgeTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    private val titles = HashMap<Int, CharSequence?>()

    fun setBadgeText(index: Int, text: String?) {
        val tab = getTabAt(index) ?: return
        val title = titles.getOrPut(index) { tab.text }
        tab.text = if (text == null) title else "$title ($text)"
    }
}
