/*
 * A marker view interface for the notifications screen that adds nothing to BaseView.
 */
package no.renmeza.app.ui.profile.notifications

import no.renmeza.app.ui.base.view.BaseView

interface NotificationSettingsView : BaseView {
}
