/*
 * Requests the about-us content from the data manager on the default schedulers and registers the
 * subscription, so detaching the view cancels it before any callback arrives.
 */
package no.renmeza.app.ui.about

import javax.inject.Inject
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

/**
 * Presenter for about us
 */
class AboutUsPresenter @Inject constructor() : BasePresenter<AboutUsView>() {
    fun aboutUs() {
        addDisposable(dataManager.aboutUs()
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        {
                            // Needs a live attached view, since reading view throws once it is
                            // detached.
                            view.afterSuccessGetAboutUs(it)
                        },
                        {
                            it.printStackTrace()
                        }
                )
        )
    }
}
