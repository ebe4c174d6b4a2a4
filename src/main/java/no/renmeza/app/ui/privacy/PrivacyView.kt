/*
 * Callback the presenter uses to hand the fetched policy to the screen.
 */
package no.renmeza.app.ui.privacy

import no.renmeza.app.data.model.remote.response.PrivacyPolicyResponse
import no.renmeza.app.ui.base.view.BaseView

interface PrivacyView: BaseView {
    fun afterSuccessGetPrivacy(response: PrivacyPolicyResponse?)
}
