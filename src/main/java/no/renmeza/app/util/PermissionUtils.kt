package no.renmeza.app.util

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * True when the request got an answer and every permission in it was granted.
     */
    @JvmStatic
    fun isResultGranted(grantResults: IntArray): Boolean =
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    /**
     * True when all permissions are granted already. Otherwise the missing ones are requested
     * under [requestCode] (the answer arrives in the activity's onRequestPermissionsResult) and
     * false is returned.
     */
    @JvmStatic
    fun isPermissionGranted(activity: Activity, requestCode: Int, vararg permissions: String): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            return true
        }
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }
}
