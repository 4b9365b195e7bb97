package com.uritools

import android.net.Uri

/** The path of [uri] without scheme, host and query (a cache key that survives host changes). */
fun pathOf(uri: Uri): String? = uri.path
