package com.util

import android.util.Log

/** A play URL that the server must still resolve (vod/redirectPlayUrls) before it plays. */
fun String.isRedirect(): Boolean = contains("redirect")

@JvmName("isRedirectUrl")
fun isRedirect(url: String): Boolean = url.isRedirect()

/** Player errors go to the error log under the tag "-xplayer-". */
fun logError(content: String) {
    Log.e("-xplayer-", content)
}
