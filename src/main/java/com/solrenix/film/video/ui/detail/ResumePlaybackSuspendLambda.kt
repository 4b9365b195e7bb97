/*
 * Waits one second, then resumes the activity's video view; it must be called from a coroutine.
 */
package com.solrenix.film.video.ui.detail

import kotlinx.coroutines.delay

//继续播放
class ResumePlaybackSuspendLambda(private val activity: VodDetailActivity) {
    suspend operator fun invoke() {
        delay(1000L)
        activity.mVideoView.resume()
    }
}
