/*
 * Waits autoPauseDelay milliseconds, then shows the power-save dialog only if it is not already
 * showing and the video is still playing.
 */
package com.solrenix.film.video.ui.detail

import com.app.ui.dialog.CountdownCoroutine
import com.log.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟后若提示弹窗未显示且正在播放，则显示弹窗并重新开始倒计时
 */
class ScreenTipCoroutine(
    private val autoPauseDelay: Long,
    private val activity: VodDetailActivity
) {
    suspend operator fun invoke() {
        delay(autoPauseDelay)
        Logger2.log("screen tip")
        if (activity.powerSaveDialog.value.isShowing){
            return
        }
        val value = activity.mVideoView.isPlaying
        if (value) {
            val dialog = activity.powerSaveDialog.value
            // Cancels any earlier countdown before launching a new CountdownCoroutine with 30 on
            // the main dispatcher, so countdownJob holds only the newest job.
            dialog.countdownJob?.cancel(null)
            dialog.countdownJob = CoroutineScope(Dispatchers.Main).launch(block = CountdownCoroutine(30, dialog, null))
            dialog.show()
        }
    }
}
