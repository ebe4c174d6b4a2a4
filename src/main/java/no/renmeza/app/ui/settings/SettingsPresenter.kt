/*
 * Sends the settings update, logout and account deletion requests through dataManager on the
 * default schedulers and calls back the view only when each succeeds.
 */
package no.renmeza.app.ui.settings

import no.renmeza.app.data.model.remote.request.UpdateProfileRequest
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil
import javax.inject.Inject

class SettingsPresenter @Inject constructor(): BasePresenter<SettingsView>() {

    /**
     * The Activity fills in notifications just before calling updateSettings; this object is what
     * gets sent.
     */
    var updateProfileRequest: UpdateProfileRequest = UpdateProfileRequest()

    fun updateSettings() {
        // The first parameter keeps its default value
        val disposable = dataManager.updateProfile(request = updateProfileRequest)
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                view.afterSuccessUpdateSettings()
            }, { e ->
                e.printStackTrace()
            })

        // Registered with addDisposable so the subscription is tracked by the base presenter.
        addDisposable(disposable)
    }

    fun logout() {
        val disposable = dataManager.logout()
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                view.afterSuccessLogout()
            }, { e ->
                e.printStackTrace()
            })

        addDisposable(disposable)
    }

    fun deleteAccount() {
        val disposable = dataManager.deleteAccount()
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                view.afterSuccessDeleteAccount()
            }, { e ->
                e.printStackTrace()
            })

        addDisposable(disposable)
    }
}
