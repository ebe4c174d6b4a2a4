/*
 * Presenter for the incoming-call screen; adds nothing to BasePresenter.
 */
package no.renmeza.app.ui.video_chat.incoming_call

import javax.inject.Inject
import no.renmeza.app.ui.base.presenter.BasePresenter

class IncomingCallPresenter @Inject constructor() : BasePresenter<IncomingCallView>()
