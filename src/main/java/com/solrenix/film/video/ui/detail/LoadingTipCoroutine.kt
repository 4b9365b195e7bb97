/*
 * Waits a fixed time and then, if playback is still allowed, tells the user to switch lines.
 * hasVideoView lets outside code test the lateinit player without crashing.
 */
package com.solrenix.film.video.ui.detail

import com.app.core.AppConfig
import com.log.Logger2
import com.tips.showToast
import kotlinx.coroutines.delay

// mVideoView 为 lateinit,在类外无法用 isInitialized 判断
internal val VodDetailActivity.hasVideoView: Boolean
    get() = try {
        mVideoView
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

/**
 * Works as a suspend timer: the checks run only after maxLoading milliseconds, so cancelling the
 * coroutine earlier skips the tip.
 */
internal suspend fun VodDetailActivity.loadingTip(maxLoading: Long) {
    Logger2.log("ing - count loading | ${AppConfig.playLoadTimeout}")
    delay(maxLoading)
    // 处理播放超时的 UI 提示
    if (hasVideoView && playAllowed) {
        showToast("哎哟，太繁忙了\n切换一下线路吧！")
        // With more than one URL, the landscape popup is used only while still loading in
        // landscape, and every other case shows the bitrate list. With a single URL only the
        // screen lock is updated.
        if (viewModel.getPlayUrlsWithSelection().size > 1) {
            if (viewModel.isLoading) {
                if (landscapeVideo) {
                    policyHelper.value.showWithItems(window.decorView, viewModel.getPlayUrlsWithSelection())
                } else {
                    timeHelper.value.showBitrates(viewModel.getPlayUrlsWithSelection())
                }
            } else {
                timeHelper.value.showBitrates(viewModel.getPlayUrlsWithSelection())
            }
        } else
            updateScreenLock(viewModel.isLoading && landscapeVideo)
    }
}
