package no.renmeza.app.ui.register.social

import no.renmeza.app.ui.base.view.BaseView

interface RegisterSocialView : BaseView {

    /**
     * Called after the server registered (and logged in) the Facebook user.
     */
    fun afterSuccessRegister(hasActiveSubscription: Boolean)
}
