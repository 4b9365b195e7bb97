package com.debug

import com.log.Logger2

/** Debug trace of a counter: prints the prefix with the value appended. */
object DebugPrinter {
    @JvmStatic
    fun appendAndPrint(prefix: StringBuilder, value: Int) {
        Logger2.log(prefix.append(value).toString())
    }
}
