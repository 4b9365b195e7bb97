/*
 * Probes every static domain, plus the saved cache and logic hosts, with concurrent HEAD requests
 * and publishes each item, marked available or not, to AppState.mixLineItems. Items come from
 * DomainGroupStore and DomainSettings. One async per item runs in the receiving CoroutineScope,
 * and awaitAll returns results in input order. Every path that completes returns false.
 */
package com.lorvevex.util

import okhttp3.Request
import com.lorvevex.util.DomainManager.DomainSettings
import com.c.data.MixLineItem
import com.log.Logger2
import com.helper.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.runMixLatency(): Boolean {
    val start = System.currentTimeMillis()
    val httpClient = AppState.httpClientLazy
    val domainSettings = DomainSettings
    val cache = domainSettings.lastCache
    // Cache and logic entries are added only when lastCache is non-empty, so lastLogic alone is
    // never checked.
    val priorItems =
        if (cache.isNullOrEmpty()) emptyList()
        else buildList {
            domainSettings.lastCache?.let {
                add(MixLineItem("cache", "api", it, it.trimEnd('/') + "/heartbeat.check"))
            }
            domainSettings.lastLogic?.let {
                add(MixLineItem("logic", "api", it, it.trimEnd('/') + "/heartbeat.check"))
            }
        }
    val staticItems = buildList {
        // Leading slashes are stripped from the test path so exactly one slash joins it to the
        // domain; for example, host plus /ping gives host/ping.
        DomainGroupStore.StoreHolder.staticDomainList.list.forEach { domain ->
            add(
                MixLineItem(
                    domain.groupId,
                    "static",
                    domain.domain,
                    domain.domain + "/" + domain.test.trimStart('/')
                )
            )
        }
    }
    // Static items come first, then cache and logic, and awaitAll keeps this order in
    // mixLineItems.
    val list = staticItems + priorItems
    Logger2.log("mMix start - ${list.size}")
    val checkList = list.map { item ->
        async {
            Logger2.log("mMix req - start ${item.group}")
            val duration = try {
                val builder = Request.Builder()
                builder.url(item.checkUrl)
                builder.method("HEAD", null)
                val request = builder.build()
                // use closes the response; a success yields the receive timestamp minus the send
                // timestamp in milliseconds, for example 1530 - 1400 = 130.
                httpClient.value.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    (response.receivedResponseAtMillis - response.sentRequestAtMillis).toInt()
                } else {
                    // This evaluates to -200, so a non-success status marks the item unavailable.
                    1000 - 1200
                }
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
                // This evaluates to -1000, so any thrown error also marks the item unavailable.
                1000 - 2000
            }
            Logger2.log("mMix req - end --> $duration")
            // Only a positive duration counts as available, so a 0 ms round trip is marked
            // unavailable.
            return@async item.copy(isAvailable = duration > 0)
        }
    }.awaitAll()
    AppState.mixLineItems = checkList
    Logger2.log("mMix rs d = ${System.currentTimeMillis() - start} | ${checkList.size}")
    return false
}
