package com.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerel.DeepLinkHandler

/** Router.navigate as a top-level call (the short-video comment row's form): the route opened by DeepLinkHandler. */
fun navigate(context: Context, uri: Uri, bundle: Bundle, intent: Intent?, callback: ActivityCallback) =
    DeepLinkHandler.handleDeepLink(context, uri, bundle, intent, callback)
