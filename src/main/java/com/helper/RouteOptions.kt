package com.helper

import android.net.Uri
import com.route.RouteRequest
import com.router.ActivityCallback

/** The callback a link is opened with (no result awaited), under the name the payout-account screen calls. */
object RouteOptions {
    @Suppress("UNUSED_PARAMETER")
    fun fromUri(name: String, uri: Uri): ActivityCallback = RouteRequest(uri)
}
