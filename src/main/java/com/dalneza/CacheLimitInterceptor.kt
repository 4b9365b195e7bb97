/*
 * Guards OkHttp calls with failure limits, splitting traffic into CDN requests (header X-CDN: 1)
 * and logic requests. A shared counter at 3 or more for the request's kind resets that counter and
 * rejects the call before it proceeds. After the call, any failed CDN response is closed and
 * thrown, while logic failures are tallied per host and thrown once a host passes 20.
 */
package com.dalneza

import com.jalrodor.ApiException
import com.log.Logger2
import okhttp3.Interceptor
import okhttp3.Response

class CacheLimitInterceptor : Interceptor {
    companion object {
        /**
         * Kept in the companion, so every interceptor instance reads and resets the same two
         * counters.
         */
        var cacheCount = 0
        @JvmField var logicCount = 0
    }

    private val hostRegex = "https?://[\\w\\-\\.\\:]+/".toRegex()
    private val cacheHostCounts = mutableMapOf<String, Int>()
    private val logicHostCounts = mutableMapOf<String, Int>()

    private val retryStatusCodes = listOf(400, 401, 403, 404, 405, 406, 500)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isCdn = request.headers.contains("X-CDN" to "1")
        Logger2.info("gx getCacheCount $cacheCount | getLogicCount- $logicCount")
        val hashMap = cacheHostCounts
        val logicHosts = logicHostCounts
        val uri = request.url.toString()
        var tempCount: Int?
        if (isCdn) {
            if (cacheCount >= 3) {
                tempCount = 0
                Logger2.info("gx $cacheCount")
                // tempCount was just set to 0, so this always resets the counter and lets the next
                // CDN request through.
                if (tempCount == null) cacheCount++ else cacheCount = tempCount
                try {
                    hashMap.clear()
                } catch (_: Exception) {
                }
                throw ApiException("request cache $uri")
            }
        } else {
            if (logicCount >= 3) {
                tempCount = 0
                if (tempCount == null) logicCount++ else logicCount = tempCount
                try {
                    synchronized(logicHosts) { logicHosts.clear() }
                } catch (_: Exception) {
                }
                throw ApiException("request logic $uri")
            }
        }

        val response = chain.proceed(request)
        val host = hostRegex.find(request.url.toString())?.value ?: ""
        // An empty host means the URL missed the pattern; such responses, like successful ones,
        // skip all failure handling.
        if (host.isEmpty() || response.isSuccessful) {
            return response
        }
        val code = response.code
        if (code == 304) {
            return response
        }
        val errMsg = response.message
        Logger2.info("gx resp host=$host =  $code -> $errMsg | ${response.isSuccessful}")
        if (isCdn) {
            hashMap.clear()
            response.close()
            throw ApiException("request cache fail $host | $code=$errMsg")
        }
        // These codes go back to the caller without touching the per-host tally.
        if (retryStatusCodes.contains(code)) {
            return response
        }
        var count = 0
        var errFlag = false
        try {
            synchronized(logicHosts) {
            count = logicHosts[host] ?: 0
            count += 1
            // Example: a host already at 20 reaches 21, the whole map is cleared and the call
            // below throws; its next failure counts from 1.
            if (count > 20) {
                logicHosts.clear()
            } else {
                logicHosts[host] = count
            }
            }
        } catch (e: Exception) {
            errFlag = true
            Logger2.info("gx resp logic host=${e.message}")
        }
        if (count <= 20 || errFlag) {
            return response
        } else {
            response.close()
            throw ApiException("request max logic fail $uri")
        }
    }
}
