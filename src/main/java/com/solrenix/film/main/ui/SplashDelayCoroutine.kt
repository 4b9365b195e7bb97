package com.solrenix.film.main.ui

import kotlinx.coroutines.delay

// 延迟 time 毫秒后置 initDone。
internal suspend fun SplashActivity.splashDelayCoroutine(time: Long) {
    delay(time)
    // Cancellation during the delay throws, so initDone is set only after the full wait.
    initDone = true
}
