/*
 * Shows a paged list of blocked users and lets the user unblock them, with a search toolbar that
 * opens and closes by a circular reveal. onCreate wires the RecyclerView and adapter, then asks
 * the presenter for the first page. Later pages are requested from the adapter's load-more
 * listener while presenter.needToLoadMore holds. The presenter answers through the
 * BlockedUsersView callbacks, which either replace or append rows. An unblock tap shows a progress
 * bar and sends the user id and row position to the presenter, and that row is removed when the
 * call succeeds.
 */
package no.renmeza.app.ui.blocked_users

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

import javax.inject.Inject

import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.BaseResponse
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.custom.CustomLoadMoreView

import pers.victor.ext.dp2px
import pers.victor.ext.invisiable
import pers.victor.ext.visiable

class BlockedUsersActivity : BaseActivity<BlockedUsersPresenter>(), BlockedUsersView {

    var item_search: MenuItem? = null

    @Inject lateinit var adapter: BlockedUsersAdapter

    /**
     * While true, the back key hides the search toolbar instead of leaving the screen.
     */
    private var isExpanded = false

    override fun getLayout(): Int = R.layout.activity_blocked_users

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen enters from the right; onBackPressed plays the matching slide out.
        overridePendingTransition(R.anim.slide_in_right, R.anim.null_animation)

        setupToolbar(
                findViewById(R.id.toolbar_view),
                View.OnClickListener { onBackPressed() },
                true,
                R.string.blocked_users_toolbar_title
        )

        with(findViewById<RecyclerView>(R.id.recycle_users)) {
            layoutManager = LinearLayoutManager(this@BlockedUsersActivity)
            this.adapter = this@BlockedUsersActivity.adapter
            addItemDecoration(DividerItemDecoration(this@BlockedUsersActivity, LinearLayoutManager.VERTICAL))
        }

        with(adapter) {

            openLoadAnimation()

            // Fires only for child views registered through addOnClickListener in the adapter's
            // convert, which here is text_unblock.
            setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

                val user =  adapter.getItem(position) as User

                when(view.id) {
                    R.id.text_unblock -> {
                        showProgressBar(true)
                        // The position travels through the presenter so afterSuccessUnblockUser
                        // removes the same row and hides the progress bar.
                        presenter.unblockUser(user.id, position)
                    }
                }
            })

            setLoadMoreView(CustomLoadMoreView())

            setEmptyView(this@BlockedUsersActivity.getEmptyView())

            setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                // The current row count is passed so the presenter can compare it with the
                // server's total; once nothing remains, loadMoreEnd stops further load requests.
                if (presenter.needToLoadMore) {
                    presenter.getBlockedUsers(true, data.size)
                } else {
                    loadMoreEnd()
                }
            }, findViewById<RecyclerView>(R.id.recycle_users))
        }

        // loadMore is false here, so the result replaces whatever the adapter holds.
        presenter.getBlockedUsers(false, adapter.data.size)
    }

    private fun getEmptyView() = LayoutInflater
        .from(this)
        .inflate(R.layout.layout_placeholder, null)
        .apply {
            findViewById<TextView>(R.id.text_placeholder).text = getString(R.string.blocked_users_placeholder)
            adapter.emptyView = this
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {

            R.id.action_search -> {
                item_search?.expandActionView()
                circleReveal(R.id.search_toolbar, true)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The back key is always consumed: it either collapses the search toolbar or leaves through
     * onBackPressed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExpanded) {
                isExpanded = false
                circleReveal(R.id.search_toolbar, false)
            } else {
                onBackPressed()
            }

            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the exit animation applies to the finishing screen.
        overridePendingTransition(R.anim.null_animation, R.anim.slide_out_right)
    }

    /**
     * To animate the outline of the view, in the shape of a circle, from/ to an invisible state.
     */
    fun circleReveal(viewID: Int, isShow: Boolean) {
        val myView = findViewById<View>(viewID)

        // get the center for the clipping circle
        val cx = myView.width - 25.dp2px()
        val cy = myView.height / 2

        val anim: Animator
        if (isShow)
            // The radius grows from 0 to cx, which reaches the view's left edge along the centre
            // line; hiding runs the same range in reverse.
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0f, cx.toFloat())
        else
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, cx.toFloat(), 0f)

        // make the view invisible when the animation is done
        anim.duration = 350
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Only the closing animation hides the view; when opening, the view is made
                // visible before the animation starts so the circle grows out of nothing.
                if (!isShow) {
                    super.onAnimationEnd(animation)
                    myView.invisiable()
                }
            }
        })

        // make the view visible and start the animation
        if (isShow) myView.visiable();

        anim.start()
    }

    /**
     * A load-more page is appended and the footer is released; a first load replaces the list.
     */
    override fun afterSuccessGetBlockedUsers(response: UsersResponse, loadMore: Boolean) {
        if (loadMore) {
            adapter.addData(response.users)
            adapter.loadMoreComplete()
        } else {
            adapter.setNewData(response.users)
        }
    }

    override fun afterFailedGetBlockedUsers(loadMore: Boolean) {
        // A failed first load leaves the list unchanged; a failed load-more only resets the footer
        // so scrolling can ask again.
        if (loadMore) adapter.loadMoreComplete()
    }

    override fun afterSuccessUnblockUser(response: BaseResponse, position: Int) {
        showProgressBar(false)
        adapter.remove(position)
    }
}
