/*
 * Callbacks the profile presenter calls to show a user, confirm block, report or like, and start
 * or refuse video chat.
 */
package no.renmeza.app.ui.user_profile

import no.renmeza.app.data.model.remote.response.BaseResponse
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.base.view.BaseView

interface UserProfileView : BaseView {
    fun populateProfileInfo(user: User)
    fun afterSuccessBlockUser(response: BaseResponse)
    fun afterSuccessReportUser(response: BaseResponse)
    fun afterSuccessLikeUser()
    fun showUserNotSubscribedError()
    fun openVideoChat()
}
