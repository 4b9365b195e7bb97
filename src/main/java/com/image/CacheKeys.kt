package com.image

import android.net.Uri

/** An image's disk cache key: the URI's text (UriCacheKeyer's key for a non-resource URI). */
fun Uri.toCacheKey(): String = toString()
