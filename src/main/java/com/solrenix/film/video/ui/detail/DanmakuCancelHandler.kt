/*
 * Ignores its Boolean argument; if a video view exists and is not playing, it launches
 * resumeVideoCoroutine in the activity's lifecycle scope.
 */
package com.solrenix.film.video.ui.detail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DanmakuCancelHandler(private val receiver: VodDetailActivity) :
    Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    receiver.videoView?.run {
      if (!isPlaying) {
        receiver.lifecycleScope.launch {
          resumeVideoCoroutine(receiver)
        }
      }
    }
  }
}
