package com.uri

import android.net.Uri
import com.network.UriPathKt

/** The path of [uri] (the whole URI when it has none): the image cache key the thread rows use. */
fun pathOf(uri: Uri): String = UriPathKt.pathOf(uri)
