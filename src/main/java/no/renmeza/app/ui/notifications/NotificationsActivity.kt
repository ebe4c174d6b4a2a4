/*
 * Shows the user's notifications as a paged RecyclerView list. Page 1 is requested in onCreate and
 * replaces the list. A scroll listener attached only between onResume and onPause adds a loader
 * marker and asks the presenter for the next page. The success or failure callback then removes
 * that marker before anything else. Tapping a row marks it read, both locally and through the
 * presenter, then opens either a chat or a user profile. Swiping a row deletes it locally and asks
 * the presenter to delete it on the server.
 */
package no.renmeza.app.ui.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.activity_notifications.*

import no.renmeza.app.R
import no.renmeza.app.data.Constants
import no.renmeza.app.data.model.remote.response.Notification
import no.renmeza.app.data.model.remote.response.NotificationResponse
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.chat.ChatActivity
import no.renmeza.app.ui.notifications.adapter.NotificationDelegate
import no.renmeza.app.ui.user_profile.UserProfileActivity
import no.renmeza.app.util.ListAdapter
import no.renmeza.app.util.LoadMoreListener
import no.renmeza.app.util.MarginsDividerDecoration
import no.renmeza.app.util.SwipeToDeleteCallback
import no.renmeza.app.util.dpToPx

class NotificationsActivity : BaseActivity<NotificationsPresenter>(), NotificationsView {

    private lateinit var mLoadMoreListener: LoadMoreListener
    /**
     * Holds Notification items and, while a later page loads, one trailing
     * Constants.LOADER_VIEW_TYPE marker. Every change here is followed by the matching adapter
     * notify call.
     */
    private var mData: MutableList<Any> = ArrayList()
    private var mAdapter: ListAdapter = ListAdapter(mData, true)

    companion object {

        fun getLaunchIntent(context: Context): Intent {
            return Intent(context, NotificationsActivity::class.java)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_notifications
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(toolbar, backButtonEnable = true, title = " ")
        initRecycler()
        presenter.loadNotification(1, true)
    }

    override fun onResume() {
        super.onResume()
        // mLoadMoreListener is assigned in initRecycler during onCreate, which always runs before
        // the first onResume, so the lateinit is set here.
        recycler_notifications.addOnScrollListener(mLoadMoreListener)
    }

    override fun onPause() {
        super.onPause()
        recycler_notifications.removeOnScrollListener(mLoadMoreListener)
    }

    override fun loadNotificationsSuccess(notifications: NotificationResponse) {
        mData.clear()
        mData.addAll(notifications.notifications)
        mAdapter.notifyDataSetChanged()

        // Only page 1 sets the total page count; later pages never update it.
        mLoadMoreListener.setTotalPageCount(notifications.totalPages)
    }

    override fun loadMoreSuccess(notifications: NotificationResponse) {
        // The last entry is the loader marker added by onLoadMore. After removal, mData.size
        // equals its old index. For example, 21 entries with the loader at index 20 leave a size
        // of 20, so index 20 is reported removed.
        mData.removeAt(mData.size - 1)
        mAdapter.notifyItemRemoved(mData.size)

        mData.addAll(notifications.notifications)
        // Continuing the example, 10 new items give a size of 30, so the inserted range starts at
        // 30 - 10 = 20 and counts 10.
        mAdapter.notifyItemRangeInserted(mData.size - notifications.notifications.size, notifications.notifications.size)
    }

    override fun loadMoreFailed() {
        // Drops the trailing "loader" entry; the next scroll to the end asks for the same page.
        mData.removeAt(mData.size - 1)
        mAdapter.notifyItemRemoved(mData.size)
        mLoadMoreListener.pageFailed()
    }

    override fun openChat(user: User) {
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra(ChatActivity.BUNDLE_USER, user)
        startActivity(intent)
    }

    private fun initRecycler() {
        val llm = LinearLayoutManager(this)
        recycler_notifications.layoutManager = llm
        recycler_notifications.addItemDecoration(MarginsDividerDecoration(this, DividerItemDecoration.VERTICAL, 11.dpToPx()))

        // delegate
        mAdapter.addDelegate(NotificationDelegate({
            // The lambda receives the tapped adapter position, which indexes straight into mData.
            val notification = mData[it] as Notification
            // Only unread items are changed and sent, so repeat taps send no repeat requests. The
            // local flag is set before the server answers and stays set even if that request
            // fails.
            if (!notification.isRead) {
                notification.isRead = true
                mAdapter.notifyItemChanged(it)
                presenter.markAsRead(notification.id, notification.uuid)
            }

            // A chat-message notification opens a chat only for a subscribed current user, and
            // only after the user's profile has loaded. Every other case opens the profile
            // directly.
            if (notification.actionType == "ChatMessagesCategory" && preferencesHelper.currentUser?.subscription!!) {
                presenter.loadUser(notification.notificableId)
            } else {
                startActivity(UserProfileActivity.getLaunchIntent(this, userId = notification.notificableId))
            }
        }, {
            val notification = mData[it] as Notification
            startActivity(UserProfileActivity.getLaunchIntent(this, userId = notification.notificableId))
        }))
        recycler_notifications.adapter = mAdapter


        // Swipes are allowed only toward the START edge, and no drag directions are given.
        val touchHelper = ItemTouchHelper(object : SwipeToDeleteCallback(0, ItemTouchHelper.START, getDrawable(R.drawable.ic_trash), resources.getColor(R.color.red)) {

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                removeNotification(viewHolder.adapterPosition)
            }

            // The loader row is no notification, so it cannot be swiped away.
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                    if (mData.getOrNull(viewHolder.adapterPosition) is Notification) super.getSwipeDirs(recyclerView, viewHolder) else 0
        })
        touchHelper.attachToRecyclerView(recycler_notifications)

        mLoadMoreListener = object : LoadMoreListener(llm) {
            override fun onLoadMore(page: Int) {
                // The marker goes in before the request, so both loadMoreSuccess and
                // loadMoreFailed can drop the last entry.
                mData.add(Constants.LOADER_VIEW_TYPE)
                mAdapter.notifyItemInserted(mData.size - 1)
                presenter.loadNotification(page, false)
            }
        }
    }

    private fun removeNotification(position: Int) {
        // The server delete is requested and the row is removed at once, without waiting for the
        // result; a failed delete is only logged.
        presenter.removeNotification((mData[position] as Notification).id)
        mData.removeAt(position)
        mAdapter.notifyItemRemoved(position)
    }

}
