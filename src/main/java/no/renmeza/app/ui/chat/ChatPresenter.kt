/*
 * Runs the chat screen's two remote calls on the default schedulers. Each subscription is
 * registered with addDisposable. Only the session login reports its outcome back to ChatView.
 */
package no.renmeza.app.ui.chat

import javax.inject.Inject

import no.renmeza.app.data.model.remote.request.ChatTextedRequest
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class ChatPresenter @Inject constructor() : BasePresenter<ChatView>() {

    /**
     * Sent unchanged by chatTexted, so callers set its fields before calling.
     */
    var request = ChatTextedRequest()
    lateinit var user: User

    fun chatTexted() {
        // A successful result is ignored, and a failure is only printed.
        val disposable = dataManager.chatTexted(request)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun createQBSessionAndLogin() {
        // Throws if no current user is stored.
        val currentUser = preferenceHelper.currentUser!!
        val disposable = dataManager.createQBSessionAndLogin(currentUser)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                view.afterSuccessQbLogin()
            }, {
                view.afterFailedQbLogin()
                it.printStackTrace()
            })
        addDisposable(disposable)
    }
}
