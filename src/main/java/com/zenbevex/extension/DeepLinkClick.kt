package com.zenbevex.extension

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.calnodor.ext.ClickListenerUtil
import com.quanerel.DeepLinkHandler

/** A click on the view opens [route] through the app's router. */
fun View.deepLink(route: String) = ClickListenerUtil.setOnClick(this) { DeepLinkHandler.handleDeepLink(it.context, Uri.parse(route), Bundle()) }
