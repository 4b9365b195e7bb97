/*
 * Returns true only when the list is non-empty and every URL pings with a non-negative duration.
 */
package com.lorvevex.util

import com.log.Logger2

suspend fun checkPingList(urls: List<String>): Boolean {
    if (urls.isEmpty()) return false
    val results = PingAllDomains(urls)()
    val available = results.filter { it.duration >= 0 }
    val isValid = urls.size == available.size
    Logger2.log("mPing checkList ---- t ${urls.size} -> $isValid")
    return isValid
}
