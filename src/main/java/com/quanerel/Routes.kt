package com.quanerel

import android.content.Context
import android.net.Uri
import com.router.DeepLinkRouter

/** Opens this route (e.g. "user/login") through the app's router. */
fun Uri.route(context: Context) = DeepLinkRouter.route(context, this)
