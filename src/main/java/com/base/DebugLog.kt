package com.base

import com.log.Logger2

/** Debug log lines of the home feed's ad callbacks. */
object DebugLog {
    @JvmStatic
    fun debug(message: String) = Logger2.log(message)
}
