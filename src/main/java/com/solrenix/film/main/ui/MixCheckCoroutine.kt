package com.solrenix.film.main.ui

import com.lorvevex.util.LineSelector
import com.lorvevex.util.mixInitCheck
import com.lorvevex.util.runMixLatency
import com.helper.AppState
import com.helper.PingChecker

// 混合选线检测：0 为成功，-1 为拉取线路失败，-2 为检测未通过。
internal suspend fun SplashActivity.mixCheckCoroutine(isFetch: Boolean, isStartMix: Boolean): Int {
    // A failed line fetch returns -1 at once, so no check runs without a selected line.
    if (isFetch) {
        val dohSuccess = LineSelector.selectBestLine(false)
        if (!dohSuccess) return -1
    }
    val success = if (!isStartMix) {
        PingChecker.pingClient.mixInitCheck(false)
    } else {
        val result = AppState.httpClientLazy
        result.runMixLatency()
        val items = AppState.getMixLineItems()
        // 两条 api 线路都成功才算通过
        items.filter { it.type == "api" && it.isSuccess }.size == 2
    }
    // Any other count of successful api lines, including more than two, maps to -2.
    return if (success) 0 else -2
}
