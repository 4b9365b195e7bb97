package com.lorvevex.util

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

/**
 * Suspends until the channel delivers a value, then returns that first value unchanged.
 */
suspend fun selectResult(resultChannel: Channel<String>): String {
    return select {
        resultChannel.onReceive { it }  // 从resultChannel接收第一个响应
    }
}
