/*
 * Shows the favourite users of one tab in a two-column grid, with paging and delete-mode
 * selection. The presenter loads pages and answers through afterSuccessGetFavoritesUsers and
 * afterFailedGetFavoritesUsers. The load-more listener asks for the next page from the number of
 * rows already shown, until presenter.needToLoadMore is false. In delete mode, row taps and the
 * select-all checkbox edit adapter.selectedUsers and update the host's title count. The host
 * drives toggleDeleteMode, getSelectedIds and removeSuccess through SelectListener. The fragment
 * casts its activity to FavoritesActivity, so it expects to be hosted there.
 */
package no.renmeza.app.ui.favorites.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_favorites.*
import kotlinx.android.synthetic.main.layout_placeholder.view.*
import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.view.BaseFragment
import no.renmeza.app.ui.custom.CustomLoadMoreView
import no.renmeza.app.ui.favorites.FavoritesActivity
import no.renmeza.app.ui.favorites.SelectListener
import no.renmeza.app.ui.user_profile.UserProfileActivity
import no.renmeza.app.util.GridSpacingItemDecoration

class FavoritesFragment : BaseFragment<FavoritesFragmentPresenter>(), FavoritesFragmentView, SelectListener {
    @Inject
    lateinit var adapter: FavoritesUsersAdapter

    override fun onViewReady(savedInstanceState: Bundle?) {
        recycle_users.layoutManager = GridLayoutManager(activity, SPAN_COUNT)
        recycle_users.adapter = adapter

        recycle_users.addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT, 8, true, 3))
        adapter.setLoadMoreView(CustomLoadMoreView())
        // Each read of emptyView inflates a new placeholder view.
        adapter.emptyView = emptyView
        adapter.openLoadAnimation()
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            if (!presenter.needToLoadMore) {
                adapter.loadMoreEnd()
            } else {
                // The offset is the number of rows loaded so far. With 20 rows shown, the next
                // request starts at 20.
                presenter.getFavoritesUsers(true, adapter.data.size)
            }
        }, recycle_users)

        adapter.setOnItemClickListener { _, _, i ->
            val user = adapter.getItem(i)
            if ((activity as FavoritesActivity).isDeleteModeEnable) {
                // Unchecking one row ends "all selected"; the ids already selected stay selected.
                adapter.isModeFullRangeAllocation = false
                adapter.changeItemStateInAllocationRange(user.id)
                adapter.notifyItemChanged(i)
                (activity as FavoritesActivity).setTitleCount(adapter.selectedUsers.size)
                // The select-all box shows checked only when every loaded row is selected, for
                // example 5 of 5. With 4 of 5 it shows unchecked.
                check_btn_select_all.isChecked = adapter.selectedUsers.size == adapter.data.size
            } else {
                startActivity(UserProfileActivity.getLaunchIntent(baseActivity!!, user = user))
                activity?.overridePendingTransition(0, 0)
            }
        }

        check_btn_select_all.setOnClickListener {
            adapter.isModeFullRangeAllocation = check_btn_select_all.isChecked
            if (check_btn_select_all.isChecked) {
                // Only the rows loaded so far are added here. Pages that arrive later are added in
                // afterSuccessGetFavoritesUsers while full-range mode stays on.
                adapter.addToSelectedRange(adapter.data)
            } else {
                adapter.selectedUsers.clear()
            }
            adapter.notifyDataSetChanged()
            (activity as FavoritesActivity).setTitleCount(adapter.selectedUsers.size)
        }

        // A recreated view starts again from the first page.
        presenter.getFavoritesUsersAfresh(false, 0)
    }

    override fun toggleDeleteMode(isActive: Boolean) {
        layout_mark_all?.visibility = if (isActive) View.VISIBLE else View.GONE
        // Leaving delete mode drops the selection, so the next delete mode starts empty.
        if (!isActive) {
            adapter.selectedUsers.clear()
            adapter.isModeFullRangeAllocation = false
            check_btn_select_all?.isChecked = false
        }
        adapter.isModeAllocation = isActive
        // A full rebind is needed so every visible row shows or hides its checkbox.
        adapter.notifyDataSetChanged()
    }

    /**
     * toList returns a new list, so clearing the selection later does not change what the caller
     * already holds.
     */
    override fun getSelectedIds(): List<Int> = adapter.selectedUsers.toList()

    override fun removeSuccess(usersIds: List<Int>) {
        // Positions are found from the end, so removing one does not shift the ones still to find.
        for (i in adapter.data.indices.reversed()) {
            if (usersIds.contains(adapter.data[i].id)) {
                adapter.remove(i)
            }
        }
        toggleDeleteMode(false)
    }

    override fun isItemsExist(): Boolean = adapter.data.isNotEmpty()

    override fun removeError() {

    }

    override fun afterSuccessGetFavoritesUsers(response: UsersResponse, loadMore: Boolean) {
        if (loadMore) {
            adapter.addData(response.users)
            // With "all selected" on, rows that arrive later are selected as well.
            if (adapter.isModeFullRangeAllocation) {
                adapter.addToSelectedRange(response.users)
            }
            adapter.loadMoreComplete()
        } else {
            // A first or fresh load replaces every row, so a reload does not append duplicates.
            adapter.setNewData(response.users)
        }
    }

    override fun afterFailedGetFavoritesUsers(loadMore: Boolean) {
        if (loadMore) {
            // Only the load-more state is reset. A failed first-page load leaves the grid as it
            // was.
            adapter.loadMoreComplete()
        }
    }

    private val emptyView: View
        get() {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_placeholder, null)
            view.text_placeholder.text = getString(R.string.favorites_favorite_tab_placeholder)
            return view
        }

    override val layout: Int
        get() = R.layout.fragment_favorites

    companion object {
        private const val SPAN_COUNT = 2
    }
}
