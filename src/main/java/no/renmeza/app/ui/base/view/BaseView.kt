package no.renmeza.app.ui.base.view

/**
 * What every screen offers its presenter, whatever else its own view interface adds.
 */
interface BaseView {

    fun showProgressBar(isShowProgress: Boolean)

    fun showNetworkError()
}
