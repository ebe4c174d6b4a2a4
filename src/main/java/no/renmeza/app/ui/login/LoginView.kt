/*
 * Defines the callbacks the login presenter invokes after a login attempt. The Boolean passes on
 * the current user's subscription value.
 */
package no.renmeza.app.ui.login

import no.renmeza.app.ui.base.view.BaseView

interface LoginView : BaseView {

    fun afterSuccessLogin(hasActiveSubscription : Boolean)

    fun afterSuccessGoogleLogin(hasActiveSubscription : Boolean)

    fun afterSuccessFbLogin(hasActiveSubscription : Boolean)

    fun afterSuccessQbLogin()

    fun afterFailedQbLogin()

    fun successLogin(hasActiveSubscription : Boolean)
}
