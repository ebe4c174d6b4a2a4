/*
 * An empty presenter for NotificationSettingsView that is injected through its constructor.
 */
package no.renmeza.app.ui.profile.notifications

import javax.inject.Inject

import no.renmeza.app.ui.base.presenter.BasePresenter

class NotificationSettingsPresenter @Inject constructor() : BasePresenter<NotificationSettingsView>() {
}
