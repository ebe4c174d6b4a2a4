/*
 * Callbacks that report the result of the chat session login.
 */
package no.renmeza.app.ui.chat

import no.renmeza.app.ui.base.view.BaseView

interface ChatView : BaseView {
    fun afterSuccessQbLogin()
    fun afterFailedQbLogin()
}
