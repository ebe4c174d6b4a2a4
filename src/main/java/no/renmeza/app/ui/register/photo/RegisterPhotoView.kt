/*
 * Callback the presenter invokes on the screen once registration succeeds.
 */
package no.renmeza.app.ui.register.photo

import no.renmeza.app.ui.base.view.BaseView

interface RegisterPhotoView : BaseView {

    fun registerSuccess()

}
