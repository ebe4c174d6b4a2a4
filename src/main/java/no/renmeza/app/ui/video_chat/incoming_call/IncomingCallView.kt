/*
 * View contract for the incoming-call screen; declares nothing beyond BaseView.
 */
package no.renmeza.app.ui.video_chat.incoming_call

import no.renmeza.app.ui.base.view.BaseView

interface IncomingCallView : BaseView
