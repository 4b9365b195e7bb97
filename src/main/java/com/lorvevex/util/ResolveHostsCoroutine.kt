/*
 * Wraps DomainManager.resolveHosts as a callable object that returns the first responsive host or
 * null.
 */
package com.lorvevex.util

class ResolveHostsCoroutine(private val useHost: List<String>) {
    /**
     * 执行解析主机操作
     * @return 返回解析后的主机地址，如果解析失败则返回 null
     */
    suspend operator fun invoke(): String? {
        // 调用域名管理器解析主机
        return DomainManager.resolveHosts(useHost)
    }
}
