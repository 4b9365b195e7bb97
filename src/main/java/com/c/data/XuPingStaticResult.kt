package com.c.data

/**
 * HEAD probe of one static (image) host: duration is the round trip in milliseconds, negative on
 * failure.
 */
data class XuPingStaticResult(
    val item: StaticGroupItem,
    val duration: Int
)
