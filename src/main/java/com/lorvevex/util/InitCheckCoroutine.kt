/*
 * Checks whether the last saved cache and logic hosts still respond by pinging them all and
 * requiring every ping to succeed.
 */
package com.lorvevex.util

import com.log.Logger2
import kotlinx.coroutines.coroutineScope

class InitCheckCoroutine(private val isFirst: Boolean) {

    /**
     * 执行初始化检查
     *
     * @return 返回初始化是否成功的布尔值
     *   - true: 上次保存的所有主机 ping 结果均有效
     *   - false: 没有主机或有主机 ping 失败
     */
    suspend operator fun invoke(): Boolean {

        Logger2.log("mPing checkInit ---- start")

        // Without a saved cache host the check fails even if a logic host exists; distinct makes
        // one host saved as both count once.
        val hosts = if (DomainManager.DomainSettings.lastCache.isNullOrEmpty()) {
            emptyList()
        } else {
            listOfNotNull(
                DomainManager.DomainSettings.lastCache,
                DomainManager.DomainSettings.lastLogic
            ).distinct()
        }

        if (hosts.isEmpty()) return false

        // Only results with a non-negative duration count, so two hosts with one negative result
        // give false.
        val result = coroutineScope { PingAllDomains(hosts)() }.filter { it.duration >= 0 }
        val retVal = hosts.size == result.size
        Logger2.log("mPing checkInit ---- $isFirst ${hosts.size} -> $retVal")
        return retVal
    }
}
