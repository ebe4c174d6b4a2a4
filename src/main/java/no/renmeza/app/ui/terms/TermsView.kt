/*
 * Callback through which TermsPresenter hands the fetched terms to the screen. The response may be
 * null.
 */
package no.renmeza.app.ui.terms

import no.renmeza.app.data.model.remote.response.TermsOfUseResponse
import no.renmeza.app.ui.base.view.BaseView

interface TermsView : BaseView {

    fun afterSuccessGetTerms(response: TermsOfUseResponse?)

}
