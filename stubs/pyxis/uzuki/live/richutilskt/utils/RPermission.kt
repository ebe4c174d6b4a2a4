// Stand-in for RichUtilsKt's RPermission (not served by any registry): checks whether runtime
// permissions are granted.
package pyxis.uzuki.live.richutilskt.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class RPermission private constructor() {

    /** True when every one of [permissions] is granted to the app. */
    fun checkPermissionGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    companion object {
        val instance: RPermission by lazy { RPermission() }
    }
}
