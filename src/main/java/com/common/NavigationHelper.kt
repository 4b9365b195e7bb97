package com.common

import android.net.Uri
import com.app.tips.LogUtilKt
import com.router.ActivityCallback

/** The route callback the security screens hand to DeepLinkHandler: LogUtilKt.parseUri's callback. */
object NavigationHelper {
    @JvmStatic
    fun createCallback(str: String, uri: Uri): ActivityCallback = LogUtilKt.parseUri(str, uri)
}
