/*
 * Sends a single HEAD request to the item's domain plus its test path, and wraps the latency in an
 * XuPingStaticResult.
 */
package com.lorvevex.util

import com.c.data.StaticGroupItem
import com.c.data.XuPingStaticResult
import okhttp3.Request

/**
 * 发起单个域名的 HEAD 探测，返回含延迟信息的 [XuPingStaticResult]。
 * 响应失败时延迟设为 -200，异常时设为 -1000。
 */
class HeadProbe(private val item: StaticGroupItem) {

    fun probe(): XuPingStaticResult {
        val dur = try {
            // Trimming leading slashes avoids a doubled slash: a test value of "/ping" gives
            // "domain/ping".
            val url = "${item.domain}/${item.test.trimStart('/')}"
            val ok = DomainManager.okHttpClient
            val req = Request.Builder().url(url).method("HEAD", null).build()
            ok.newCall(req).execute().use { rsp ->
                if (rsp.isSuccessful) {
                    (rsp.receivedResponseAtMillis - rsp.sentRequestAtMillis).toInt()
                } else {
                    -200
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            -1000
        }
        return XuPingStaticResult(item, dur)
    }
}
