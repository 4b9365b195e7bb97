/*
 * Picks the line list to use. It returns true at once when cached lines are allowed and present.
 * Otherwise it fetches candidates on the IO dispatcher and keeps those with a non-negative
 * duration and non-empty data. It stores the candidate with the most lines into DomainSettings and
 * saves one line item through DomainManager.
 */
package com.lorvevex.util

import android.os.Build
import com.c.data.LineList
import com.log.Logger2
import com.doh.DohConfig
import com.lorvevex.util.DomainManager.DomainSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun selectLine(useCache: Boolean): Boolean {
    val settings = DomainSettings
    val lines = settings.lineList.list
    Logger2.log("Line ======>>>>>> lines = " + lines.size)
    if (useCache && lines.isNotEmpty()) {
        return true
    }
    // On API 26 or higher, with a DoH provider other than tx, ali or quad9, NsLineFetcher supplies
    // candidates; otherwise DomainLineFetcher does.
    val lineItems = if (Build.VERSION.SDK_INT >= 26 && DohConfig.provider !in listOf("tx", "ali", "quad9")) {
        withContext(Dispatchers.IO) {
            with(NsLineFetcher) { fetch() }
        }
    } else {
        withContext(Dispatchers.IO) {
            with(DomainLineFetcher()) { fetch() }
        }
    }
    val available = lineItems.filter { it.duration >= 0 && it.data.isNotEmpty() }
    Logger2.log("Line ======>>>>>> list - ${lineItems.size} -> ${available.size}")
    // Returns false when no candidate passes the filter, leaving the settings untouched.
    if (available.isEmpty()) return false
    // The candidate with the largest data list wins; for example, sizes 2 and 5 pick the 5-line
    // entry.
    val min = available.maxByOrNull { it.data.size }
    if (null != min) {
        Logger2.log("Line ======>>>>>> min - ${min.duration}")
        settings.lastTxtDomain = min.domain
        settings.lineList = LineList(min.data)
        val id = settings.lastLineId?.takeIf { it.isNotEmpty() }
        // Reuses the saved line id if it is still in the list; otherwise the first line is chosen.
        val item = if (null != id) {
            min.data.firstOrNull {
                it.id == id
            } ?: min.data.firstOrNull()
        } else min.data.firstOrNull()
        if (item != null) {
            DomainManager.saveLineItem(item)
        }
    }
    return true
}
