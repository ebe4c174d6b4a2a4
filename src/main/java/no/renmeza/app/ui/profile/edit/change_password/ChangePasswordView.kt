/*
 * Callback the presenter uses to report a successful password change.
 */
package no.renmeza.app.ui.profile.edit.change_password

import no.renmeza.app.ui.base.view.BaseView

interface ChangePasswordView : BaseView {

    fun afterSuccessChangePassword()

}
