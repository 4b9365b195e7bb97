package com.uri

import android.net.Uri

/** pathOf(uri) as an extension (the thread image page's icon cache key). */
fun Uri.pathOf(): String = pathOf(this)
