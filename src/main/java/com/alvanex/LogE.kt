package com.alvanex

/** Logs an error line through the app's log (Logger2). */
fun logE(message: String) = com.log.Logger2.log(message)
