/*
 * Sends the request, which the activity fills beforehand, through dataManager on the default
 * schedulers. On completion it calls the view's afterSuccessChangePassword; errors are only
 * printed. The subscription is tracked with addDisposable.
 */
package no.renmeza.app.ui.profile.edit.change_password

import javax.inject.Inject

import no.renmeza.app.data.model.remote.request.ChangePasswordRequest
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class ChangePasswordPresenter @Inject constructor() : BasePresenter<ChangePasswordView>() {

    var request: ChangePasswordRequest = ChangePasswordRequest()

    fun changePassword() {
        val disposable = dataManager.changePassword(request)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({ view.afterSuccessChangePassword() }, { it.printStackTrace() })
        addDisposable(disposable)
    }

}
