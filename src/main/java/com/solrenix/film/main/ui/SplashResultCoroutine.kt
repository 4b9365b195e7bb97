/*
 * Runs the fetch-then-initial-check path on IO and routes on its code: 0 loads data, -2 shows a
 * line error, and anything else reopens line selection.
 */
package com.solrenix.film.main.ui

import com.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 根据混合检测结果决定后续流程。
internal suspend fun SplashActivity.splashResultCoroutine() {
    val checkResult = withContext(Dispatchers.IO) { mixCheckCoroutine(true, false) }
    Logger2.log("checkResult = $checkResult")
    when (checkResult) {
        0 -> loadInitData()
        -2 -> SplashActivity.showLineError(this)
        else -> showDohSelection()
    }
}
