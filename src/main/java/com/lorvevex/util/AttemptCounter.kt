/*
 * Handles one finished racing ping: drops its deferred from the shared queue, bumps the shared
 * attempt count, and returns the result only when its duration is positive, else null.
 */
package com.lorvevex.util

import com.c.data.XuPingResult
import kotlin.jvm.internal.Ref
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Deferred

class AttemptCounter(
    private val checkDeferreds: ConcurrentLinkedQueue<Deferred<XuPingResult>>,
    private val deferred: Deferred<XuPingResult>,
    private val attempts: Ref.IntRef,
) {

    suspend operator fun invoke(result: XuPingResult): XuPingResult? {
        checkDeferreds.remove(deferred)
        attempts.element++
        return if (result.duration > 0) {
            result
        } else {
            null
        }
    }
}
