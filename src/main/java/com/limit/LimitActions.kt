package com.limit

import android.net.Uri
import android.os.Bundle
import com.app.core.AppContext
import com.quanerel.DeepLinkHandler
import com.route.parseUri

/**
 * Opens a play limit's target, a route of the app, from the screen in front (the film page's
 * invite action, OpenPolicyLinkAction, when its policy has no link). Written from that one caller.
 */
object LimitActions {
    @JvmStatic
    fun open(target: String) {
        if (target.isEmpty()) return
        val uri = Uri.parse(target)
        DeepLinkHandler.handleDeepLink(AppContext.getCurrentActivity() ?: AppContext.application, uri, Bundle(), null, parseUri("parse(uri)", uri))
    }
}
