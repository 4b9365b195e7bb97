/*
 * Serves as the onAwait handler in DomainLatencyRacer's select. Each call consumes one finished
 * probe and passes its result on only if the duration is positive.
 */
package com.lorvevex.util

import com.c.data.XuPingStaticResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 过滤 Deferred 结果，只保留 duration > 0 的有效结果。
 * 同时从队列中移除已完成的 deferred 并递增计数器。
 */
class ProbeResultFilter(
    private val checkDeferreds: ConcurrentLinkedQueue<Deferred<XuPingStaticResult>>,
    private val deferred: Deferred<XuPingStaticResult>,
    private val attempts: Ref.IntRef
) {

    fun filter(r: XuPingStaticResult): XuPingStaticResult? {
        // Removing the deferred keeps the next select from picking the same finished probe again.
        checkDeferreds.remove(deferred)
        attempts.element++
        return if (r.duration > 0) r else null
    }
}
