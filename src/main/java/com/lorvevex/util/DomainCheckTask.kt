/*
 * Sends the domain into the channel only when its heartbeat check passes; exceptions send nothing.
 */
package com.lorvevex.util

import kotlinx.coroutines.channels.Channel

suspend fun checkDomain(domain: String, resultChannel: Channel<String>) {
    try {
        if (DomainManager.checkHeartbeat(domain)) {
            resultChannel.send(domain)  // 成功时发送域名
        }
    } catch (e: Exception) {
    }
}
