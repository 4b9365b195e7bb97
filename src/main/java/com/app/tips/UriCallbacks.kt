package com.app.tips

import android.net.Uri
import com.router.ActivityCallback

/** The callback a link opened from a parsed uri gets (LogUtilKt.parseUri; the accelerate screen's form). */
fun parseUri(uri: Uri): ActivityCallback = LogUtilKt.parseUri("parse(uri)", uri)
