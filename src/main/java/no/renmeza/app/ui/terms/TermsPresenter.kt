package no.renmeza.app.ui.terms

import javax.inject.Inject

import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class TermsPresenter
// ------------------------------------< Constructor >-------------------------------------

@Inject
constructor() : BasePresenter<TermsView>() {

    // Failures are only logged here; the error bus shows their message and the web view stays
    // empty.
    fun terms() {
        val subscription = dataManager.termsOfUse()
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    view.afterSuccessGetTerms(it)
                }, {
                    it.printStackTrace()
                })
        addDisposable(subscription)
    }
}
