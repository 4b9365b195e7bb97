package com.log

/** A debug log line (Logger2.log), in the Kotlin form the feeds call. */
fun logd(message: String) = Logger2.log(message)
