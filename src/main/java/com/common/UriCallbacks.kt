package com.common

import android.net.Uri
import com.app.tips.LogUtilKt
import com.router.ActivityCallback

/** The route callback a link opener hands to DeepLinkHandler, in the receiver form (LogUtilKt.parseUri). */
fun Uri.parseUri(): ActivityCallback = LogUtilKt.parseUri("parse(uri)", this)
