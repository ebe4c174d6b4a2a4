/*
 * Presenter for the location permission screen; it adds nothing to BasePresenter.
 */
package no.renmeza.app.ui.no_location_permission

import javax.inject.Inject

import no.renmeza.app.ui.base.presenter.BasePresenter

class NoLocationPermissionPresenter @Inject constructor() : BasePresenter<NoLocationPermissionView>()
