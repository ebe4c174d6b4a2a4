/*
 * Callbacks through which the presenter reports results; loadMore chooses between appending and
 * replacing, and position names the row to remove.
 */
package no.renmeza.app.ui.blocked_users

import no.renmeza.app.data.model.remote.response.BaseResponse
import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.view.BaseView

interface BlockedUsersView : BaseView {

    fun afterSuccessGetBlockedUsers(response: UsersResponse, loadMore: Boolean)

    fun afterFailedGetBlockedUsers(loadMore: Boolean)

    fun afterSuccessUnblockUser(response: BaseResponse, position: Int)

}
