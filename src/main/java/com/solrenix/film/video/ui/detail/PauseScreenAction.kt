/*
 * Logs "screen pause" and pauses the activity's video view.
 */
package com.solrenix.film.video.ui.detail

import com.log.Logger2

class PauseScreenAction(
    private val activity: VodDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        Logger2.log("screen pause")
        activity.mVideoView.pause()
    }
}
