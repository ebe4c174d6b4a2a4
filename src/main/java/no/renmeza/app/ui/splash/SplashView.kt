/*
 * Callbacks through which the splash presenter reports its login results.
 */
package no.renmeza.app.ui.splash

import no.renmeza.app.ui.base.view.BaseView

interface SplashView : BaseView {
    fun afterSuccessLogin(hasActiveSubscription: Boolean)
    fun afterSuccessQbLogin()
    fun afterFailedQbLogin()
}
