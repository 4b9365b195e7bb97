/*
 * Pings every domain at once and waits for all of them, returning results in domain-list order; if
 * any ping throws, awaitAll fails and the scope cancels the rest.
 */
package com.lorvevex.util

import com.log.Logger2
import com.c.data.XuPingResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PingAllDomains(
    private val domains: List<String>
) {

    suspend operator fun invoke(): List<XuPingResult> = coroutineScope {
        Logger2.log("mPing start - ${domains.size}")
        val checkDeferreds = domains.map { domain ->
            async {
                PingDomain(domain).invoke()
            }
        }
        return@coroutineScope checkDeferreds.awaitAll().also {
            Logger2.log("mPing end  - ${ it != null }")
        }
    }
}
