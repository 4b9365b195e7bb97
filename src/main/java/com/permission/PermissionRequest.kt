package com.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.calsato.PermissionResultCallback

/**
 * Asks the user for runtime permissions through the activity's result registry: the callback gets whether all were
 * granted and the list of those refused.
 */
class PermissionRequest(private val activity: FragmentActivity) {
    private val wanted = ArrayList<String>()

    fun permissions(permissions: List<String>) = apply { wanted.addAll(permissions) }

    fun permission(permissions: List<String>) = permissions(permissions)

    fun request(callback: (allGranted: Boolean, denied: ArrayList<String>) -> Unit) {
        val key = "permission_request_" + System.identityHashCode(this)
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val denied = ArrayList(wanted.filter { result[it] != true })
            callback(denied.isEmpty(), denied)
        }
        launcher.launch(wanted.toTypedArray())
    }

    fun request(callback: (granted: Boolean) -> Unit) = request { allGranted: Boolean, _: ArrayList<String> -> callback(allGranted) }

    /** The same (the share page's name). */
    fun callback(callback: PermissionResultCallback) = request(callback)

    /**
     * The callback's onDenied is its granted slot (the list, all granted); onResult gets the refused ones and whether
     * asking again is of no use (refused for good), as the screens' callbacks read them.
     */
    fun request(callback: PermissionResultCallback) = request { allGranted: Boolean, denied: ArrayList<String> ->
        if (allGranted) callback.onDenied(ArrayList(wanted), true)
        else callback.onResult(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
    }
}
