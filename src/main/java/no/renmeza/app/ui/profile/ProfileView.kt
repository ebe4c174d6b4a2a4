/*
 * Callbacks ProfilePresenter invokes after a profile update, logout or account deletion succeeds.
 */
package no.renmeza.app.ui.profile

import no.renmeza.app.ui.base.view.BaseView

interface ProfileView : BaseView {

    fun afterSuccessUpdateProfile()

    fun afterSuccessLogout()

    fun afterSuccessDeleteAccount()

}
