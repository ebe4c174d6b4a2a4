/*
 * View contract for the location permission screen; it declares nothing beyond BaseView.
 */
package no.renmeza.app.ui.no_location_permission

import no.renmeza.app.ui.base.view.BaseView

interface NoLocationPermissionView : BaseView {

}
