package com.quanerel

import android.content.Context
import android.net.Uri
import com.router.DeepLinkRouter

/** Opens the route (e.g. "sb/trade") from this context through the app's router. */
fun Context.router(route: String) = DeepLinkRouter.route(this, Uri.parse(route))
