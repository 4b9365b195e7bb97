package com.alvanex

/** Top-level call form of Logger.log. */
fun log(message: String) = Logger.log(message)
