/*
 * Shows a blocking screen while location permission is missing and sends the user to the app's
 * system settings page to grant it. On each resume it checks the fine and coarse location
 * permissions. If they are granted, it runs a RxLocation settings check against a single-update
 * request and finishes with RESULT_OK once that check succeeds. Back presses are swallowed, so the
 * screen finishes itself only through that successful path.
 */
package no.renmeza.app.ui.no_location_permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation

import kotlinx.android.synthetic.main.activity_no_location_permission.*

import no.renmeza.app.R
import no.renmeza.app.ui.base.view.BaseActivity

import pers.victor.ext.click

import pyxis.uzuki.live.richutilskt.utils.RPermission

class NoLocationPermissionActivity : BaseActivity<NoLocationPermissionPresenter>(), NoLocationPermissionView {

    private lateinit var rxLocation: RxLocation
    private lateinit var locationRequest: LocationRequest

    override fun getLayout(): Int {
        return R.layout.activity_no_location_permission
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rxLocation = RxLocation(this)

        // This request is only passed to the settings check below. Its single update and its 500
        // ms and 5000 ms intervals describe what the device settings must support.
        locationRequest = LocationRequest()
        locationRequest.run {
            numUpdates = 1
            fastestInterval = 500
            interval = 5000
        }

        button_settings.click {
            val intent = Intent().apply {
                // The "package" URI built from packageName opens this app's own details page,
                // where the user can grant location permission.
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
            }
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The check sits in onResume, so coming back from the settings page runs it again.
        if (RPermission.instance.checkPermissionGranted(this, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ))) {
            rxLocation.settings().checkAndHandleResolution(locationRequest)
                    .subscribe({ success, _ ->
                        // A failed check has no success value and keeps the screen, like false.
                        if (success == true) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    })
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen
    }
}
