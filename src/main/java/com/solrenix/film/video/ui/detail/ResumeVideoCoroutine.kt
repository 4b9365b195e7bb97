/*
 * Returns a coroutine block that waits one second, then resumes the activity's video view.
 */
package com.solrenix.film.video.ui.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun VodDetailActivity.resumeVideoCoroutine(): suspend CoroutineScope.() -> Unit = {
    delay(1000)
    mVideoView.resume()
}
