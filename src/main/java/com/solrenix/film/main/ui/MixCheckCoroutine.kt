/*
 * Returns 0, -1 or -2. It can fetch lines first, then runs either the initial check or the
 * mixed-line latency test.
 */
package com.solrenix.film.main.ui

import com.lorvevex.util.InitCheckCoroutine
import com.lorvevex.util.selectLine
import com.lorvevex.util.runMixLatency
import com.helper.AppState
import kotlinx.coroutines.coroutineScope

// 混合选线检测：0 为成功，-1 为拉取线路失败，-2 为检测未通过。
internal suspend fun SplashActivity.mixCheckCoroutine(isFetch: Boolean, isStartMix: Boolean): Int {
    if (isFetch) {
        val dohSuccess = selectLine(false)
        if (!dohSuccess) return -1
    }
    val success = if (!isStartMix) {
        InitCheckCoroutine(false)()
    } else {
        // coroutineScope returns only after runMixLatency, and any children it starts there,
        // finish, so mixLineItems is read afterwards.
        coroutineScope { runMixLatency() }
        val items = AppState.mixLineItems
        // 两条 api 线路都成功才算通过
        items.filter { it.type == "api" && it.isSuccess }.size == 2
    }
    return if (success) 0 else -2
}
