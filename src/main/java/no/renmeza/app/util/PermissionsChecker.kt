package no.renmeza.app.util

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import javax.inject.Inject
import javax.inject.Singleton

import no.renmeza.app.injection.qualifier.ApplicationContext

/**
 * Tells whether runtime permissions are still missing, without asking for them.
 */
@Singleton
class PermissionsChecker @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * True when at least one of the permissions is not granted.
     */
    fun lacksPermissions(vararg permissions: String): Boolean =
            permissions.any { lacksPermission(it) }

    private fun lacksPermission(permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED
}
