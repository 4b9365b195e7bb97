package com.utils

/**
 * The request headers a film of a play site is fetched with. The init config's sourceHeader entries carry no field
 * the app reads, so no site has headers of its own: the map is empty.
 */
object SiteHeaders {
    @JvmStatic
    fun headersFor(@Suppress("UNUSED_PARAMETER") siteId: String): Map<String, String> = emptyMap()
}
