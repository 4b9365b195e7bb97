package com.route

import android.net.Uri
import com.app.tips.LogUtilKt

/** The callback a route is opened with (LogUtilKt.parseUri: logs a route that nothing matches), in the film review detail's form. */
fun parseUri(tag: String, uri: Uri) = LogUtilKt.parseUri(tag, uri)
