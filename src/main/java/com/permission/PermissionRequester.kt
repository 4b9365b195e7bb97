package com.permission

import androidx.fragment.app.FragmentActivity
import com.calsato.PermissionResultCallback

/** PermissionRequest in the form the invite screen's permission dialog calls it, and the settings page for a refusal. */
class PermissionRequester(private val activity: FragmentActivity) {
    private val wanted = ArrayList<String>()

    fun withPermissions(permissions: List<String>) = apply { wanted.addAll(permissions) }

    fun request(callback: PermissionResultCallback) = PermissionRequest(activity).permissions(wanted).request(callback)

    companion object {
        /** Permissions refused for good are turned on in the app's settings page. */
        @JvmStatic
        fun handleDenied(activity: FragmentActivity, denied: List<*>) =
            PermissionChecker.openSettings(activity, denied.map { it.toString() })
    }
}
