/*
 * Runs one DoH TXT lookup for a DomainTxtItem over the shared OkHttp client and turns the answer
 * records into LineItems sorted by LineItemIdSorter. query builds the URL through
 * resolveRequestUrl, decodes the JSON body into DohResponse, and passes each answer's data to
 * DomainManager.decodeLine. The first ResponseLine field holds elapsed milliseconds on success, or
 * a negative code: -100 for an HTTP error, -200 for a null body or any thrown error, -1 for an
 * unsuccessful or empty answer.
 */
package com.lorvevex.util

import com.log.Logger2
import com.c.data.DohResponse
import com.c.data.DomainTxtItem
import com.c.data.ResponseLine
import com.doh.DohConfig
import com.helper.JsonConfigurator
import com.helper.LineItemIdSorter
import com.c.data.LineItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.Request

/**
 * 向域名发送 DoH（DNS over HTTPS）查询，获取 TXT 记录中的线路数据。
 * 返回解析成功的线路列表，耗时与响应封装在 [ResponseLine] 中。
 */
class DohLineQuery(private val item: DomainTxtItem) {

    fun query(): ResponseLine {
        val dohUrl = resolveRequestUrl()
        val domain = item.domain
        val startTime = System.currentTimeMillis()
        try {
            val ok = DomainManager.okHttpClient
            val req = Request.Builder().url(dohUrl).build()
            val rsp = ok.newCall(req).execute()
            if (!rsp.isSuccessful) {
                rsp.close()
                return ResponseLine(-100L, domain, emptyList())
            }
            val body = rsp.body
            val txt = body?.string() ?: return ResponseLine(-200L, domain, emptyList())
            val result = Json { JsonConfigurator.INSTANCE.invoke(this) }
                .decodeFromString<DohResponse>(txt)
            if (result.isSuccess && result.Answer.isNotEmpty()) {
                val data = result.Answer
                // Elapsed time covers the request and JSON parsing but not line decoding or
                // sorting.
                val exist = System.currentTimeMillis() - startTime
                // Quotes are stripped because TXT data arrives quoted, e.g. "\"abc\"" becomes abc;
                // answers that decodeLine maps to null are dropped, so lines can be shorter than
                // Answer.
                val decodedLines = data.mapNotNull { t ->
                    DomainManager.decodeLine(t.data.replace("\"", ""))
                }
                val lines = decodedLines.sortedWith(LineItemIdSorter<LineItem>())
                Logger2.log("Line ======>>>>>> answer oh lines -> $exist ${lines.size}")
                return ResponseLine(exist, domain, lines)
            } else {
                return ResponseLine(-1L, domain, emptyList())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.log("Line ======>>>>>> fetch oh fail ${e.message}")
            return ResponseLine(-200L, domain, emptyList())
        }
    }

    private fun resolveRequestUrl(): String {
        // For any type other than "dns", the domain string itself is used as the full request URL.
        if (item.type != "dns") return item.domain

        val domain = item.domain
        // Providers "tx", "ali" and "quad9" map to template indexes 0 to 2, and any other value
        // picks a random template on each call; the domain is then substituted through
        // String.format.
        return when (DohConfig.provider) {
            "tx" -> DohConfig.urlTemplates[0]
            "ali" -> DohConfig.urlTemplates[1]
            "quad9" -> DohConfig.urlTemplates[2]
            else -> DohConfig.urlTemplates.random()
        }.format(domain)
    }
}
