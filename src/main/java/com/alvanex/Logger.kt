package com.alvanex

/** The app's plain log line, written through the shared debug log (com.log.Logger2). */
object Logger {
    @JvmStatic
    fun log(message: String) = com.log.Logger2.log(message)

    /** The message followed by a value (the live lists log their failure count so). */
    @JvmStatic
    fun log(message: StringBuilder, value: Any?) = log(message.append(value).toString())
}
