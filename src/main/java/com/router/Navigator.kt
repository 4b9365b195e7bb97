package com.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/** Opens a route string: the entry point beside [DeepLinkRouter.route]. */
object Navigator {
    @JvmStatic
    fun open(context: Context, uri: Uri, bundle: Bundle, intent: Intent?, callback: ActivityCallback?) {
        DeepLinkRouter.route(context, uri, bundle, intent, callback)
    }
}
