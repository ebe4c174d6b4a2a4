/*
 * Fetches the privacy policy through the data manager on the default schedulers and passes the
 * result to the view; errors are only printed, so the view gets no callback then.
 */
package no.renmeza.app.ui.privacy

import javax.inject.Inject

import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class PrivacyPresenter @Inject constructor() : BasePresenter<PrivacyView>() {

    fun privacyPolicy() {
        addDisposable(
                dataManager.privacyPolicy()
                        .compose(RxUtil.applyDefaultSchedulers())
                        .subscribe({
                            view.afterSuccessGetPrivacy(it)
                        }, {
                            it.printStackTrace()
                        }))
    }
}
