package com.debug

import com.log.Logger2

/** Debug log lines built from a prefix and a value (the lists' retry counter lines). */
object DebugLog {
    @JvmStatic
    fun log(prefix: StringBuilder, value: Any?) = Logger2.log(prefix.append(value).toString())

    /** The same line (the name the download pages' select-all boxes and the general film list use). */
    @JvmStatic
    fun appendAndLog(prefix: StringBuilder, value: Any?) = log(prefix, value)

    /** The same (the name the netflix-new page uses). */
    @JvmStatic
    fun print(prefix: StringBuilder, value: Any?) = log(prefix, value)
}
