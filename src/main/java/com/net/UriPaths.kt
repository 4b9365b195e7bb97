package com.net

import android.net.Uri

/** The same as com.uri.pathOf (a URI's path: the cache key of an image whose address differs only in its query). */
fun pathOf(uri: Uri): String = com.uri.pathOf(uri)
