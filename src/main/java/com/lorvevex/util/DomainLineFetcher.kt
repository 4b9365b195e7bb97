/*
 * Runs a DohLineQuery for every item from DomainManager.getTxtDomains in parallel and waits for
 * all of them.
 */
package com.lorvevex.util

import com.log.Logger2
import com.c.data.ResponseLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * 通过 DoH 查询域名对应的线路。
 *
 * 遍历 [DomainManager.getTxtDomains] 中的每个 [DomainTxtItem]，
 * 向其域名发送 DoH 的 HTTP 请求，解析 TXT 记录中的线路数据。
 */
class DomainLineFetcher {

    suspend fun CoroutineScope.fetch(): List<ResponseLine> {
        val items = DomainManager.getTxtDomains()
        if (items.isEmpty()) return emptyList()
        else {
            // The results keep the order of items, one per item, and failures appear as negative
            // codes.
            val deferreds = items
                .map { item -> async { DohLineQuery(item).query() } }
                .awaitAll()
            Logger2.log("Line ======>>>>>> pull oh list ${items.size} - ${deferreds.size}")
            return deferreds
        }
    }
}
