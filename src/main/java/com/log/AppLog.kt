package com.log

/** Debug log lines (Logger2.d) under the mine tab's name. */
object AppLog {
    fun d(message: String) = Logger2.d(message)
}
