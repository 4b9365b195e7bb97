package com.route

import android.net.Uri
import com.app.tips.LogUtilKt

/** The callback a route is opened with (LogUtilKt.parseUri: logs a route that nothing matches). */
fun matchRoute(uri: Uri) = LogUtilKt.parseUri("parse(uri)", uri)
