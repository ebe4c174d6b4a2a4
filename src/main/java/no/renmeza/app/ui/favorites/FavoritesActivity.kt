/*
 * Shows two pager pages, favorites and matches, under tabs, with a heart that opens notifications
 * and a delete mode for removing selected users. Delete mode lives in the presenter:
 * toggleDeleteMode writes it and invalidates the menu, and onPrepareOptionsMenu then reads it
 * back, passes it to the shown page and switches the toolbar between count and back arrow.
 * Deletion goes from the confirm dialog to the presenter, whose removeSuccess or removeError
 * callback is forwarded to the page that is shown at that moment. Results from the presenter
 * arrive through the FavoritesView callbacks.
 */
package no.renmeza.app.ui.favorites

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import kotlinx.android.synthetic.main.activity_favorites.*

import no.renmeza.app.R
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.favorites.favorites.FavoritesFragment
import no.renmeza.app.ui.favorites.matches.MatchesFragment
import no.renmeza.app.ui.notifications.NotificationsActivity

import pers.victor.ext.click
import pers.victor.ext.dp2px
import pers.victor.ext.invisiable
import pers.victor.ext.visiable

class FavoritesActivity : BaseActivity<FavoritesPresenter>(), FavoritesView {

    /**
     * Read by the back key handler: while true, back collapses the search toolbar instead of
     * leaving the screen.
     */
    private var isExpanded: Boolean = false
    /**
     * The activity keeps no copy of the delete mode state, so it survives only as long as the
     * presenter does.
     */
    val isDeleteModeEnable: Boolean
        get() = presenter.deleteMode

    // The fragment manager lists the pages in the order they were first shown (and Glide's own
    // fragment too), so the shown page is found by the tag FragmentPagerAdapter gives it.
    private val currentPage: SelectListener
        get() = supportFragmentManager.findFragmentByTag("android:switcher:${viewpager.id}:${viewpager.currentItem}") as SelectListener

    override fun getLayout(): Int = R.layout.activity_favorites

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(toolbar_view, View.OnClickListener { onBackPressed() }, backButtonEnable = true, title = " ")

        // The count arrives in afterSuccessGetNewMatches, which badges the matches tab.
        presenter.getNewMatches()

        // The add order fixes the positions as 0 for favorites and 1 for matches, and the tab
        // indices below and the tag lookup in currentPage depend on it.
        viewpager.adapter = ViewPagerAdapter(supportFragmentManager).also {
            it.addFragment(FavoritesFragment(), getString(R.string.favorites_favorite_tab))
            it.addFragment(MatchesFragment(), getString(R.string.favorites_matches_tab))
        }
        tabs.setupWithViewPager(viewpager)
        // If the extra is missing or holds another value, no tab is selected here and the pager
        // keeps its current item.
        if (intent.getStringExtra(BUNDLE_CURRENT_TAB) == BUNDLE_CURRENT_TAB_FAVORITES) {
            tabs.getTabAt(0)?.select()
        } else if (intent.getStringExtra(BUNDLE_CURRENT_TAB) == BUNDLE_CURRENT_TAB_MATCHES) {
            tabs.getTabAt(1)?.select()
        }
        tabs.setBadgeText(0, null)
        tabs.setBadgeText(1, null)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Any page change leaves delete mode, so the menu is rebuilt for the newly shown page,
            // and opening matches clears its badge.
            override fun onPageSelected(position: Int) {
                toggleDeleteMode(false)
                if (position == 1)
                    tabs.setBadgeText(1, null)
            }
        })
        frame_heart.click {
            startActivity(NotificationsActivity.getLaunchIntent(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so the dot reflects notifications read in
        // NotificationsActivity; the result comes back in loadUnreadCountSuccess.
        presenter.loadUnreadNotificationsCount()
    }

    override fun onPause() {
        super.onPause()
        presenter.stopTimer()
    }

    override fun loadUnreadCountSuccess(unreadCount: Int) {
        // Only zero hides the dot; any other value shows it.
        image_badge_unread.visibility = if (unreadCount == 0) View.GONE else View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)
        return true
    }

    /**
     * This runs after each invalidateOptionsMenu. The menu holds both edit and delete items, so
     * the one that does not fit the mode is hidden, and the current page is told the mode on every
     * call.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (isDeleteModeEnable) {
            currentPage.toggleDeleteMode(true)
            menu.findItem(R.id.action_edit)?.isVisible = false
            setTitleCount(currentPage.getSelectedIds().size)
        } else {
            currentPage.toggleDeleteMode(false)
            menu.findItem(R.id.action_delete)?.isVisible = false
            disableCount()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                // Delete mode is entered only when the shown page has items; otherwise the tap is
                // consumed and nothing happens.
                if (currentPage.isItemsExist())
                    toggleDeleteMode(true)
                true
            }
            R.id.action_delete -> {
                showDeleteWarningDialog()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is always consumed: it first collapses an open search toolbar, and
        // otherwise it goes through onBackPressed, which may only leave delete mode.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExpanded) {
                isExpanded = false
                circleReveal(R.id.search_toolbar, false)
            } else {
                onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // In delete mode, back only leaves the mode and a second press closes the screen.
        if (isDeleteModeEnable)
            toggleDeleteMode(false)
        else {
            super.onBackPressed()
            overridePendingTransition(R.anim.null_animation, R.anim.slide_out_right)
        }
    }

    override fun afterSuccessGetNewMatches(matchesCount: Int) {
        if (matchesCount != 0)
            tabs.setBadgeText(1, matchesCount.toString())
    }

    override fun removeSuccess(usersIds: List<Int>) {
        // Leaving delete mode before forwarding the ids makes the menu rebuild in normal mode
        // while the page drops the removed users.
        toggleDeleteMode(false)
        currentPage.removeSuccess(usersIds)
    }

    override fun removeError() {
        currentPage.removeError()
    }

    //region circle reveal
    fun circleReveal(viewID: Int, isShow: Boolean) {
        val view = findViewById<View>(viewID)
        // The circle is centred 25dp left of the right edge, at half height, with a radius equal
        // to x; for example a 400px width with dp2px(25) giving 75 yields x = 325 and a 325px
        // radius.
        val x = view.width - dp2px(25)
        val y = view.height / 2
        val startRadius: Float
        val endRadius: Float

        val anim: Animator
        if (isShow) {
            startRadius = 0f
            endRadius = x.toFloat()
            anim = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius)
        } else {
            startRadius = x.toFloat()
            endRadius = 0f
            anim = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius)
        }
        anim.duration = 350
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view is hidden only after the shrink finishes so the animation stays
                // visible, while for a reveal it is made visible before start.
                if (!isShow) {
                    super.onAnimationEnd(animation)
                    view.invisiable()
                }
            }
        })
        if (isShow)
            view.visiable()
        anim.start()
    }
    //endregion

    fun setTitleCount(count: Int = 0) {
        text_of_select.text = count.toString()
        // The first call while the count is hidden swaps the back arrow for a close icon and hides
        // the heart; later calls only update the number.
        if (text_of_select.visibility == View.GONE) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
            text_of_select.visibility = View.VISIBLE
            frame_heart.visibility = View.GONE
        }
    }

    private fun disableCount() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        text_of_select.visibility = View.GONE
        frame_heart.visibility = View.VISIBLE
    }

    private fun toggleDeleteMode(isEnable: Boolean) {
        presenter.deleteMode = isEnable
        invalidateOptionsMenu()
    }

    private fun showDeleteWarningDialog() {
        // With nothing selected, no dialog is shown and delete mode simply ends.
        if (currentPage.getSelectedIds().isEmpty()) {
            toggleDeleteMode(false)
            return
        }

        // Confirming keeps delete mode on until the presenter reports success, and declining
        // leaves delete mode.
        AlertDialog.Builder(this)
            .setMessage(R.string.delete)
            .setPositiveButton("Yes") { dialog, _ ->
                presenter.removeSelectedFavourites(currentPage.getSelectedIds())
            }
            .setNegativeButton("Nope") { dialog, _ ->
                toggleDeleteMode(false)
            }.show()

    }

    /**
     * The fragments and titles are kept in parallel lists, so the same index gives a page's
     * fragment and its tab title.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {

        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    companion object {
        /**
         * The key and the values of the launch extra that onCreate reads to choose the first tab.
         */
        var BUNDLE_CURRENT_TAB = "bundleCurrentTab"
        var BUNDLE_CURRENT_TAB_FAVORITES = "favorites"
        var BUNDLE_CURRENT_TAB_MATCHES = "matches"
    }
}
