package com.urls

import com.quanerel.DeepLinkHandler

/** A query parameter of a route link ("" when absent or when the link is null). */
fun getQueryParameter(url: String?, key: String): String = DeepLinkHandler.getQueryParam(url ?: "", key)
