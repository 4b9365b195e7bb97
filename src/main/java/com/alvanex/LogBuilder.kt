package com.alvanex

import com.log.Logger2

/** A prefix and a value logged together (Logger2.appendAndLog). */
object LogBuilder {
    @JvmStatic
    fun log(prefix: StringBuilder, value: Any?) = Logger2.appendAndLog(prefix, value)
}
