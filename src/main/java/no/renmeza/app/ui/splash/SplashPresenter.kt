/*
 * Runs the splash login chain. It creates a QuickBlox session for the stored user, tells the view
 * whether that worked, and goes on to fetch the profile in either case. Both requests use the
 * default schedulers and are registered through addDisposable.
 */
package no.renmeza.app.ui.splash

import javax.inject.Inject

import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class SplashPresenter @Inject constructor() : BasePresenter<SplashView>()  {
    fun createQBSessionAndLogin() {
        view.showProgressBar(true)
        // currentUser is asserted non-null here; the splash activity calls this only after
        // checking it.
        val disposable = dataManager.createQBSessionAndLogin(preferenceHelper.currentUser!!)
            .compose(RxUtil.applyDefaultSchedulers()).subscribe({
                view.afterSuccessQbLogin()
                getProfile()
            }, {
                view.afterFailedQbLogin()
                it.printStackTrace()
                getProfile()
            })
        addDisposable(disposable)
    }

    private fun getProfile() {
        val disposable = dataManager.getProfile()
            .compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                view.showProgressBar(false)
                // The profile's subscription flag is asserted non-null before it is passed to the
                // view.
                view.afterSuccessLogin(it.subscription!!)
            }, {
                view.showProgressBar(false)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }
}
