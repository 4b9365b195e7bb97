package com.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerel.DeepLinkHandler

/** The router under the name the detail, cinema and review screens call: a route string opened by DeepLinkHandler.handleDeepLink. */
object Router {
    @JvmStatic
    fun navigate(context: Context, uri: Uri, bundle: Bundle, intent: Intent?, callback: ActivityCallback) =
        DeepLinkHandler.handleDeepLink(context, uri, bundle, intent, callback)

    /** The same (the name the short-video comment detail calls). */
    @JvmStatic
    fun open(context: Context, uri: Uri, bundle: Bundle, intent: Intent?, callback: ActivityCallback) =
        DeepLinkHandler.handleDeepLink(context, uri, bundle, intent, callback)
}
