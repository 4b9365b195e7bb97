package com.solrenix.film.video.ui.detail

import com.solrenix.film.video.widget.component.XuVodTipView
import kotlinx.coroutines.delay

/**
 * Mobile network tip notifier.
 *
 * Shows the mobile network playback tip, delayed by 8 seconds
 * when hasSkipTip is true.
 */
class SkipTipNotifier(
    private val hasSkipTip: Boolean,
    private val activity: VodDetailActivity,
) {

    suspend fun notify() {
        // 有跳过提示时延迟8秒再显示移动网络提示
        if (hasSkipTip) {
            // With a skip tip, this tip waits eight seconds; otherwise it shows at once.
            delay(8000)
        }
        XuVodTipView.show(activity.tipView, "当前正在使用移动网络播放")
    }
}
