/*
 * Pings one domain through PingChecker; MultiPingRace starts one per domain in its race.
 */
package com.lorvevex.util

import com.c.data.XuPingResult
import com.helper.PingChecker

class RacePingDomain(
    private val domain: String
) {
    suspend operator fun invoke(): XuPingResult {
        PingChecker.okHttpClient
        return PingChecker.ping(domain)
    }
}
