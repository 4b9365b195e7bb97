package com.lorvevex.util

import com.log.Logger2

/**
 * 可被外部调用的刷新域名
 */
suspend fun reloadDomains() {
    Logger2.d("DomainS reload")
    // The Boolean result of loadDomainList is ignored here.
    loadDomainList()
}

/** The reload as a coroutine block (StartupTask launches it on IO); the completion is unused. */
class DomainReloadTask(@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = reloadDomains()
}
