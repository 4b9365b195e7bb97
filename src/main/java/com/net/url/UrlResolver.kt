package com.net.url

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Resolves a link against a base address; the resolved link is result.url. */
class UrlResolver {
    class Result(@JvmField val url: String)

    var result: Result = Result("")
        private set

    /** With no base (or a base that is no http(s) address) the link stands as given. */
    fun resolve(base: String?, url: String) {
        result = Result(base?.toHttpUrlOrNull()?.resolve(url)?.toString() ?: url)
    }
}
