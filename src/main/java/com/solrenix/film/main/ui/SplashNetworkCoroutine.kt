/*
 * Selects a line on the IO dispatcher. Only on success does it update the status, close the
 * selection dialog if open and start the ping-based mixed check.
 */
package com.solrenix.film.main.ui

import androidx.lifecycle.lifecycleScope
import com.lorvevex.util.selectLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 选线成功后关闭选线弹窗并开始混合检测。
internal suspend fun SplashActivity.splashNetworkCoroutine() {
    val success = withContext(Dispatchers.IO) {
        selectLine(false)
    }
    if (success) {
        setStatus("线路检测中…")
        if (lineSelectDialog.value.isShowing) {
            lineSelectDialog.value.dismiss()
        }
        lifecycleScope.launch { startMixCheckWithPing() }
    }
}
