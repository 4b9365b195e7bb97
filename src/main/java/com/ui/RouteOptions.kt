package com.ui

import android.net.Uri
import com.router.RouteCallback

/** The callback a route is opened with (the detail screen's form of RouteCallback). */
object RouteOptions {
    @JvmStatic
    fun of(uri: Uri) = RouteCallback(uri)
}
