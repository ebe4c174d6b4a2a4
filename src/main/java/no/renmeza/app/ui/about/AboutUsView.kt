package no.renmeza.app.ui.about

import no.renmeza.app.data.model.remote.response.AboutUsResponse
import no.renmeza.app.ui.base.view.BaseView

/**
 * View for about us activity
 */
interface AboutUsView : BaseView {
    /**
     * The response may be null, so implementations must handle that case.
     */
    fun afterSuccessGetAboutUs(data: AboutUsResponse?)
}
