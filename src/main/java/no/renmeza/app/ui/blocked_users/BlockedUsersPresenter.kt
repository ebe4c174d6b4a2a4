/*
 * Loads blocked users page by page and unblocks users, sending each result to BlockedUsersView.
 * The shared request keeps the page number across calls, and every subscription is handed to
 * addDisposable.
 */
package no.renmeza.app.ui.blocked_users

import javax.inject.Inject

import no.renmeza.app.data.model.remote.request.UsersRequest
import no.renmeza.app.data.model.remote.response.BaseResponse
import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class BlockedUsersPresenter @Inject constructor() : BasePresenter<BlockedUsersView>() {

    var request = UsersRequest(1, 10)
    var offset = 0
    var needToLoadMore = true

    fun getBlockedUsers(loadMore: Boolean, currentSize: Int) {
        val disposable = dataManager.getBlockedUsers(request)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({ it: UsersResponse ->
                needToLoadMore = currentSize + it.users.size < it.count
                if (needToLoadMore) request.page = request.page?.plus(1)
                view.afterSuccessGetBlockedUsers(it, loadMore)
            }, {
                view.afterFailedGetBlockedUsers(loadMore)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun unblockUser(id: Int, position: Int) {
        request.offset++

        val disposable = dataManager.unblockUser(id)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({ it: BaseResponse ->
                view.afterSuccessUnblockUser(it, position)
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }
}
