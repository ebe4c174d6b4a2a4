/*
 * Callbacks that UserProfilePresenter invokes to show a loaded user, confirm block, report and
 * like results, and handle either outcome of the video-call availability check.
 */
package no.renmeza.app.ui.search_people.user_profile

import no.renmeza.app.data.model.remote.response.BaseResponse
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.base.view.BaseView

interface UserProfileView : BaseView {
    fun populateProfileInfo(user: User)
    fun afterSuccessBlockUser(response: BaseResponse?)
    fun afterSuccessReportUser(response: BaseResponse)
    fun afterSuccessLikeUser()
    fun startVideoCall()
    fun showUserNotSubscribedError()
}
