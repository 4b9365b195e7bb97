package com.logger

/** Debug log lines of the player and download screens, written through the shared debug log. */
object Logger {
    @JvmStatic
    fun d(message: String) = com.log.Logger2.d(message)
}
