package com.tips

import android.net.Uri
import com.router.ActivityCallback

/** LinkCallbacks under the name the bank card page (create) and the film page's request handler (forUri) call. */
object RouteCallbacks {
    @JvmStatic
    fun create(label: String, uri: Uri): ActivityCallback = LinkCallbacks.create(label, uri)

    @JvmStatic
    fun forUri(label: String, uri: Uri): ActivityCallback = LinkCallbacks.fromUri(label, uri)
}
