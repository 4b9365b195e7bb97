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
