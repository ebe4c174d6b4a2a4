/*
 * View contract for the video chat screen, adding nothing to BaseView.
 */
package no.renmeza.app.ui.video_chat

import no.renmeza.app.ui.base.view.BaseView

interface VideoChatView : BaseView {
}
