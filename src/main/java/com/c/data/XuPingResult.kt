package com.c.data

/**
 * HEAD ping of one host: duration is the round trip in milliseconds, negative on failure.
 */
data class XuPingResult(
    val domain: String,
    val duration: Int
)
