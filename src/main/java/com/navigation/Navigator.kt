package com.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerel.DeepLinkHandler
import com.route.RouteRequest

/** Opens a route as DeepLinkHandler does (the trade log's call form). */
object Navigator {
    fun navigate(context: Context, uri: Uri, bundle: Bundle, intent: Intent?, request: RouteRequest) =
        DeepLinkHandler.handleDeepLink(context, uri, bundle, intent, request)
}
