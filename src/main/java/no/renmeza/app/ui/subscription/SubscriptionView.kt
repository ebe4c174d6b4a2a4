/*
 * Adds the callback the subscription presenter calls after a successful activation.
 */
package no.renmeza.app.ui.subscription

import no.renmeza.app.ui.base.view.BaseView

interface SubscriptionView : BaseView {

    fun onSubscriptionActivated()
}
