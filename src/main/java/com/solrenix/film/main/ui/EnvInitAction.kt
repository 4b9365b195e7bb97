/*
 * Sets the checking status, then starts the splash coroutine.
 */
package com.solrenix.film.main.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** 同意协议：检测已保存的线路并继续启动。 */
class EnvInitAction(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.setStatus("线路检测中…")
        // Cancelled along with the splash's lifecycle scope.
        activity.lifecycleScope.launch { activity.splashStartCoroutine() }
    }
}
