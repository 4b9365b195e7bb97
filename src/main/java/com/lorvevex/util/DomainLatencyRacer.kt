/*
 * Starts one HeadProbe per StaticGroupItem concurrently in the caller's scope and returns the
 * first result with a positive duration, or null. Each select pass takes whichever queued deferred
 * finishes first, and ProbeResultFilter removes it from the shared queue and bumps the shared
 * counter.
 */
package com.lorvevex.util

import com.log.Logger2
import com.c.data.StaticGroupItem
import com.c.data.XuPingStaticResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.selects.select
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 并发竞速域名候选，返回首个可用域名检测结果。
 *
 * - 所有域名同时发起 HEAD 请求，最快可用的即为胜者
 * - 取消所有未完成的协程释放资源
 * - 返回的 [XuPingStaticResult] 不一定是 [domains] 中的第一个元素
 */
class DomainLatencyRacer(
    private val domains: List<StaticGroupItem>,
    private val groupId: String
) {

    /**
     * @return 首个返回 `duration > 0` 的 [XuPingStaticResult]，
     *         或 null（所有探测均失败）
     */
    suspend fun CoroutineScope.race(): XuPingStaticResult? {
        Logger2.log("DomainS Ps start - ${domains.size}")

        val deferreds = domains.map { i -> async { HeadProbe(i).probe() } }
        val checkDeferreds = ConcurrentLinkedQueue(deferreds)
        var r: XuPingStaticResult? = null
        try {
            val i = Ref.IntRef()
            // 等待第一个有效结果
            while (r == null && checkDeferreds.isNotEmpty() && i.element < domains.size) {
                // If the chosen result is not positive, filter yields null and the loop waits for
                // the next one. For example, with completion results -200, 0 and 35, the first two
                // passes give null and the third returns 35; if all fail, the loop ends after
                // domains.size passes. An empty list skips the loop and returns null.
                val deferred = select<XuPingStaticResult?> {
                    for (d in checkDeferreds) {
                        d.onAwait { ProbeResultFilter(checkDeferreds, d, i).filter(it) }
                    }
                }
                r = deferred
            }
        } catch (e: Exception) {
            // 异常时忽略，返回当前结果
        } finally {
            // 取消所有未完成的协程
            Logger2.log("DomainS Ps cs: ${deferreds.size}")
            // Only probes that are still running are cancelled.
            deferreds.forEach { d -> if (!d.isCompleted) d.cancel() }
        }

        Logger2.log("DomainS Ps $groupId end  - ${r != null}")
        return r
    }
}
