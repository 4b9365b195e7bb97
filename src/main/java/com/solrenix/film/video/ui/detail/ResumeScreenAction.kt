/*
 * Logs "screen ing" and restarts the activity's screen timer through startScreenTimer.
 */
package com.solrenix.film.video.ui.detail

import com.log.Logger2

/**
 * 重新开始屏幕计时
 */
class ResumeScreenAction(
    private val activity: VodDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        Logger2.log("screen ing")
        activity.startScreenTimer()
    }
}
