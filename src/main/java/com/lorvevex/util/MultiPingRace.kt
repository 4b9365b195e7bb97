/*
 * Pings every domain concurrently and returns the first result with a positive duration, or null.
 * Each select round takes whichever queued deferred finishes first; AttemptCounter removes it and
 * counts it, so rounds repeat until a usable result appears.
 */
package com.lorvevex.util

import com.log.Logger2
import com.c.data.XuPingResult
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select

class MultiPingRace(
    private val domains: List<String>
) {

    suspend operator fun invoke(): XuPingResult? = coroutineScope {
        Logger2.log("mPings start - ${domains.size}")
        val checkDeferreds = domains.map { domain ->
            async {
                RacePingDomain(domain).invoke()
            }
        }
        val checkDeferredQueue = ConcurrentLinkedQueue(checkDeferreds)
        var result: XuPingResult? = null
        val attempts = Ref.IntRef()
        try {
            // Stops at the first non-null result, an empty queue, or once attempts reach the
            // domain count; e.g. three domains all returning duration 0 end after three rounds.
            while (result == null && checkDeferredQueue.isNotEmpty() && attempts.element < domains.size) {
                result = select<XuPingResult?> {
                    checkDeferredQueue.forEach { deferred ->
                        deferred.onAwait { result ->
                            AttemptCounter(checkDeferredQueue, deferred, attempts).invoke(result)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 出错时返回已得到的结果
        } finally {
            // Cancels pings still running after a winner is found or after an exception.
            checkDeferreds.forEach { deferred ->
                if (deferred.isCompleted) {
                    return@forEach
                } else {
                    deferred.cancel()
                }
            }
        }
        Logger2.log("mPings end  - ${ result != null }")
        return@coroutineScope result
    }
}
