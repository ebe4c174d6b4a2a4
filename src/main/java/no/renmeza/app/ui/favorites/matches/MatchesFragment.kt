/*
 * Shows a paged list of matched users and routes taps on each row to chat, video calling, a
 * profile view or selection for deletion. Loading, subscription checks and chat login are handed
 * to the presenter, which answers through the after… callbacks; these update the injected adapter.
 * Paging runs through the adapter's load-more hook, with the current row count used as the offset.
 * Delete mode and the title count belong to the host activity, which the code casts to
 * FavoritesActivity, so the fragment must be hosted there. Subscription state is checked again on
 * every resume and pushed into the adapter only when it changes.
 */
package no.renmeza.app.ui.favorites.matches

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quickblox.chat.QBChatService
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_matches.*
import kotlinx.android.synthetic.main.layout_placeholder.view.*
import no.renmeza.app.R
import no.renmeza.app.data.Constants
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.view.BaseFragment
import no.renmeza.app.ui.chat.ChatActivity
import no.renmeza.app.ui.custom.CustomLoadMoreView
import no.renmeza.app.ui.favorites.FavoritesActivity
import no.renmeza.app.ui.favorites.SelectListener
import no.renmeza.app.ui.permission.PermissionsActivity
import no.renmeza.app.ui.subscription.SubscriptionActivity
import no.renmeza.app.ui.user_profile.UserProfileActivity
import no.renmeza.app.ui.video_chat.VideoChatActivity
import no.renmeza.app.util.GridSpacingItemDecoration
import no.renmeza.app.util.PermissionsChecker

class MatchesFragment : BaseFragment<MatchesPresenter>(), MatchesView, SelectListener {
    @Inject
    lateinit var adapter: MatchesUsersAdapter
    /**
     * Row index of the user whose chat was last opened while already logged in, so that row can be
     * redrawn when ChatActivity returns a result.
     */
    private var currentChatPosition: Int = 0
    @Inject
    lateinit var permissionChecker: PermissionsChecker


    override fun onViewReady(savedInstanceState: Bundle?) {
        recycle_users.layoutManager = LinearLayoutManager(activity)
        recycle_users.adapter = adapter

        recycle_users.addItemDecoration(GridSpacingItemDecoration(1, 8, true, 3))
        adapter.setLoadMoreView(CustomLoadMoreView())
        // Placeholder the adapter shows while its data list is empty.
        adapter.emptyView = emptyView
        adapter.openLoadAnimation()
        // When the presenter reports no further pages, loadMoreEnd stops the footer. Otherwise the
        // loaded row count is the next offset: with 20 rows shown, the call is
        // getMatchesUsers(true, 20).
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            if (!presenter.needToLoadMore) {
                adapter.loadMoreEnd()
            } else {
                presenter.getMatchesUsers(true, adapter.data.size)
            }
        }, recycle_users)

        adapter.setOnItemChildClickListener { adapter, view, i ->
            val user = adapter.getItem(i) as User
            // The subscription gate runs before the view id is checked, so without a subscription
            // both row buttons open the subscription screen.
            if (!presenter.hasSubscription) {
                showSubscription()
            } else {
                when (view.id) {
                    R.id.layout_chat_calling -> {
                        // Check permissions to see if they are needed
                        if (permissionChecker.lacksPermissions(*Constants.PERMISSIONS)) {
                            // The user is passed along with the permission list so that
                            // onActivityResult can read it back from the result and start the
                            // video call.
                            val bundle = Bundle()
                            bundle.putStringArray(PermissionsActivity.EXTRA_PERMISSIONS, Constants.PERMISSIONS)
                            bundle.putParcelable(Constants.EXTRA_USER, user)
                            val intent = Intent(activity!!, PermissionsActivity::class.java)
                            intent.putExtras(bundle)
                            // A request code of -1 would start the activity without delivering a
                            // result, so in that case it is started plainly.
                            if (PermissionsActivity.REQUEST_CODE != -1) {
                                startActivityForResult(intent, PermissionsActivity.REQUEST_CODE)
                            } else {
                                startActivity(intent)
                            }
                        } else {
                            // With permissions already granted, whether the call starts depends on
                            // the presenter's subscription check of the other user.
                            presenter.checkUserSubscribed(user)
                        }
                    }

                    R.id.layout_chatting -> {
                        val chatService = QBChatService.getInstance()
                        // While chat is not logged in, a progress bar is shown and the presenter
                        // logs in. Both afterSuccessQbLogin and afterFailedQbLogin hide the bar
                        // again.
                        if (!chatService!!.isLoggedIn) {
                            showProgressBar(true)
                            presenter.createQBSessionAndLogin(user)
                        } else {
                            currentChatPosition = i
                            val intent = Intent(activity!!, ChatActivity::class.java)
                            intent.putExtra(ChatActivity.BUNDLE_USER, user)
                            if (ChatActivity.REQUEST_CODE != -1) {
                                startActivityForResult(intent, ChatActivity.REQUEST_CODE)
                            } else {
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                val user: User = this@MatchesFragment.adapter.getItem(i)
                // In delete mode a tap toggles selection by user id and redraws only that row. The
                // select-all box is checked only when every loaded row is selected, for example 5
                // of 5.
                if ((activity as FavoritesActivity).isDeleteModeEnable) {
                    this@MatchesFragment.adapter.onCheckedChanged(user.id)
                    this@MatchesFragment.adapter.notifyItemChanged(i)
                    (activity as FavoritesActivity).setTitleCount(this@MatchesFragment.adapter.getSelectedUsers().size)
                    check_btn_select_all.isChecked =
                            this@MatchesFragment.adapter.getSelectedUsers().size == this@MatchesFragment.adapter.data.size
                } else {
                    startActivity(UserProfileActivity.getLaunchIntent(baseActivity!!,
                            true, user = user))
                    if (activity != null)
                        // Passing 0 for both animations turns off the transition animation.
                        activity!!.overridePendingTransition(0, 0)
                }
            }


        })

        check_btn_select_all.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // By the time the click fires, the checkbox has already switched state, so its new
                // value decides between selecting and clearing all rows.
                if (check_btn_select_all.isChecked) {
                    this@MatchesFragment.adapter.selectAllUsers()
                } else {
                    this@MatchesFragment.adapter.unselectAllUsers()
                }
                (activity as FavoritesActivity).setTitleCount(this@MatchesFragment.adapter.getSelectedUsers().size)
            }

        })

        // A recreated view starts again from the first page.
        presenter.request.page = 1
        // Because loadMore is false, the response replaces the list instead of being appended to
        // it.
        presenter.getMatchesUsers(false, 0)
    }

    /**
     * A full redraw is needed because every row must show or hide its selection state.
     */
    override fun toggleDeleteMode(isActive: Boolean) {
        layout_mark_all.visibility = if (isActive) View.VISIBLE else View.GONE
        adapter.isDeleteModeEnable = isActive
        adapter.notifyDataSetChanged()
    }

    override fun getSelectedIds(): List<Int> = adapter.getSelectedUsers().toList()

    /**
     * Rows are removed by user id, and delete mode is then left, which also hides the select-all
     * bar.
     */
    override fun removeSuccess(usersIds: List<Int>) {
        adapter.removeItems(usersIds)
        toggleDeleteMode(false)
    }

    /**
     * Only rows already loaded into the adapter are counted, not pages the server has not yet
     * sent.
     */
    override fun isItemsExist(): Boolean = adapter.data.isNotEmpty()

    override fun removeError() {

    }

    override fun showUserNotSubscribedError() {
        baseActivity!!.showSnackbarError(R.string.error_user_not_subscribed)
    }

    override fun showSubscription() {
        val intent = Intent(activity!!, SubscriptionActivity::class.java)
        intent.putExtra(Constants.EXTRA_HAS_ACTIVE_SUBSCRIPTION, false)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from the subscription screen refreshes the
        // adapter's state.
        presenter.checkMySubscription()
    }

    override fun startVideoCall(user: User) {
        val intent = Intent(activity!!, VideoChatActivity::class.java)
        intent.putExtra(VideoChatActivity.BUNDLE_USER, user)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A granted permission result starts the video call with the user sent back in the result.
        // A denied result goes to the superclass.
        if (requestCode == PermissionsActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent(activity!!, VideoChatActivity::class.java)
                intent.putExtra(VideoChatActivity.BUNDLE_USER, data?.getParcelableExtra<User>(Constants.EXTRA_USER) as User)
                startActivity(intent)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else if (requestCode == ChatActivity.REQUEST_CODE) {
            // On return from chat, only the row saved in currentChatPosition is redrawn.
            adapter.notifyItemChanged(currentChatPosition)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun afterSuccessGetMatchesUsers(response: UsersResponse, loadMore: Boolean) {
        // After a load-more, rows are appended and loadMoreComplete re-arms the footer for the
        // next page. A first-page response replaces all rows.
        if (loadMore) {
            adapter.addData(response.users)
            adapter.loadMoreComplete()
        } else {
            adapter.setNewData(response.users)
        }
    }

    override fun afterCheckSubscription(hasActiveSubscription: Boolean) {
        // The adapter is redrawn only when the value actually changes, so repeated resumes with
        // the same state cost nothing.
        if (adapter.hasActiveSubscription != hasActiveSubscription) {
            adapter.hasActiveSubscription = hasActiveSubscription
            adapter.notifyDataSetChanged()
        }
    }

    override fun afterFailedGetMatchesUsers(loadMore: Boolean) {
        // A failed first page leaves the list as it is. A failed load-more still completes the
        // footer so it can be triggered again.
        if (loadMore) {
            adapter.loadMoreComplete()
        }
    }

    override fun afterSuccessQbLogin(item: User) {
        showProgressBar(false)
        // This path starts chat without requesting a result, so currentChatPosition is neither set
        // nor used when it returns.
        val intent = Intent(activity!!, ChatActivity::class.java)
        intent.putExtra(ChatActivity.BUNDLE_USER, item)
        startActivity(intent)
    }

    override fun afterFailedQbLogin(item: User) {
        showProgressBar(false)
        showNetworkError()
    }

    private val emptyView: View
        get() {
            // Each access inflates a new placeholder with no parent, sets its text and assigns it
            // to the adapter.
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_placeholder, null)
            view.text_placeholder.text = getString(R.string.favorites_matches_tab_placeholder)
            adapter.emptyView = view
            return view
        }

    override val layout: Int
        get() = R.layout.fragment_matches

}
