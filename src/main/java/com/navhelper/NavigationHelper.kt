package com.navhelper

import android.net.Uri
import com.app.tips.LogUtilKt

/** The route callback a link is opened with (LogUtilKt.parseUri), under the name the short-video comment detail uses. */
object NavigationHelper {
    @JvmStatic
    fun createExtras(tag: String, uri: Uri) = LogUtilKt.parseUri(tag, uri)
}
