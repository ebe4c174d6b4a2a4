/*
 * Success callbacks the presenter invokes after each settings request.
 */
package no.renmeza.app.ui.settings

import no.renmeza.app.ui.base.view.BaseView

interface SettingsView: BaseView {

    fun afterSuccessUpdateSettings()
    fun afterSuccessLogout()
    fun afterSuccessDeleteAccount()
}
