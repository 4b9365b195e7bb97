/*
 * Looks up TXT records for each DomainManager TXT domain of type dns, running the lookups
 * concurrently with async. Each domain yields a ResponseLine with a status or latency value, the
 * domain and the line items decoded from its records, sorted with LineItemIdSorter.
 */
package com.lorvevex.util

import android.os.Build
import com.c.data.LineItem
import com.c.data.ResponseLine
import com.log.Logger2
import com.helper.LineItemIdSorter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.xbill.DNS.ExtendedResolver
import org.xbill.DNS.Lookup
import org.xbill.DNS.TXTRecord
import org.xbill.DNS.TextParseException
import org.xbill.DNS.Type

object NsLineFetcher {
    suspend fun CoroutineScope.fetch(): List<ResponseLine> {
        val target = DomainManager.getTxtDomains().filter { it.type == "dns" }
        if (target.isEmpty()) return emptyList()
        return target.map { domain ->
            async {
                val domain = domain.domain
                // Stays -1 when the lookup succeeds but returns no records; -100 marks a
                // non-success lookup result, -200 a parse error, and otherwise it holds elapsed
                // milliseconds.
                var answerCount = -1L
                val time = System.currentTimeMillis()
                var lines = emptyList<LineItem>()
                try {
                    val lookup = Lookup(domain, Type.TXT)
                    // Below Android O the lookup keeps dnsjava's default resolver.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        lookup.setResolver(ExtendedResolver())
                    }
                    val records = lookup.run()
                    if (lookup.result != 0) {
                        answerCount = -100
                    } else if (records != null) {
                        answerCount = System.currentTimeMillis() - time
                        // Each record's text is split on single spaces and each token is decoded;
                        // tokens for which decodeLine returns null are dropped.
                        lines = records.filterIsInstance<TXTRecord>().flatMap {
                            it.rdataToString().split(" ")
                        }.mapNotNull {
                            DomainManager.decodeLine(it)
                        }.sortedWith(LineItemIdSorter<LineItem>())
                        Logger2.info("Line ======>>>>>> answer nx lines -> $answerCount ${lines.size}")
                    }
                } catch (e: TextParseException) {
                    e.printStackTrace()
                    answerCount = -200
                    Logger2.info("Line ======>>>>>> fetch ns fail ${e.message}")
                }
                ResponseLine(answerCount, domain, lines)
            }
        }.awaitAll().also {
            Logger2.info("Line ======>>>>>> pull ns list ${target.size} -> ${it.size}")
        }
    }
}
