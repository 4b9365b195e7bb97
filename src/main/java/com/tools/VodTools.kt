package com.tools

import com.log.Logger2
import com.util.isRedirect

/** The detail screen's player helpers: its log line and the check for a URL that must be resolved first (isRedirect). */
object VodTools {
    @JvmStatic
    fun log(message: String) = Logger2.d(message)

    @JvmStatic
    fun needsRedirect(url: String) = isRedirect(url)
}
