/*
 * Runs a single PingChecker ping for one domain and returns its result.
 */
package com.lorvevex.util

import com.c.data.XuPingResult
import com.helper.PingChecker

class PingDomain(
    private val domain: String
) {
    suspend operator fun invoke(): XuPingResult {
        PingChecker.okHttpClient
        return PingChecker.ping(domain)
    }
}
