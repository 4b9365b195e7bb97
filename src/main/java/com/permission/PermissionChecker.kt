/*
 * Checks runtime permissions with ContextCompat and opens the system app-details screen for this
 * package. isGranted is true only when every listed permission is granted, so an empty list gives
 * true; hasAll runs the same check.
 */
package com.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

/** Whether runtime permissions are held, and the app's settings page where a refused one is turned on. */
object PermissionChecker {
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun hasAll(context: Context, permissions: List<String>): Boolean = isGranted(context, permissions)

    @JvmStatic
    fun openSettings(context: Context, @Suppress("UNUSED_PARAMETER") denied: List<String>) {
        // The new-task flag lets a context that is not an activity start the settings screen.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
