package no.renmeza.app.ui.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import no.renmeza.app.data.Constants

/**
 * Asks for the permissions passed in EXTRA_PERMISSIONS and finishes at once. RESULT_OK (with the
 * EXTRA_USER extra it was started with) when all are granted, RESULT_CANCELED otherwise. It has no
 * layout and no presenter, and is not injected.
 */
class PermissionsActivity : AppCompatActivity() {

    private val permissions: Array<String>
        get() = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: arrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen is still waiting for the answer to the first request.
        if (savedInstanceState != null) return

        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            finishWith(true)
        } else {
            ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST) {
            // An empty result means the request was interrupted, which counts as refused.
            finishWith(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    private fun finishWith(granted: Boolean) {
        if (granted) {
            val data = Intent()
            intent.getParcelableExtra<Parcelable>(Constants.EXTRA_USER)?.let {
                data.putExtra(Constants.EXTRA_USER, it)
            }
            setResult(Activity.RESULT_OK, data)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        const val EXTRA_PERMISSIONS = "extra_permissions"
        const val REQUEST_CODE = 20
        private const val PERMISSIONS_REQUEST = 1
    }
}
