package com.lorvevex.util

import com.alvanex.Logger2
import com.network.PingChecker

suspend fun checkPingList(urls: List<String>): Boolean {
    if (urls.isEmpty()) return false
    val results = PingChecker.pingUrls(urls)
    val available = results.filter { it.duration >= 0 }
    val isValid = urls.size == available.size
    Logger2.log("mPing checkList ---- t ${urls.size} -> $isValid")
    return isValid
}
