package com.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether at least one of the permissions is held (the share page's storage check). */
object PermissionUtils {
    @JvmStatic
    fun possessAny(context: Context, permissions: List<String>): Boolean =
        permissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
