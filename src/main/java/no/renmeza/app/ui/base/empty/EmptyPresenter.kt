package no.renmeza.app.ui.base.empty

import javax.inject.Inject
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.ui.base.view.BaseView

/**
 *
 * Empty presenter.
 *
 */

class EmptyPresenter @Inject constructor() : BasePresenter<BaseView>()
