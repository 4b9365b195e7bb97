/*
 * Confines gesture-controlled playback to one clip. On each progress report it seeks back to the
 * clip start if playback is before it, and it pauses once playback reaches the clip end. The clip
 * properties only alias the private fields that setProgress reads. The seek is posted with a
 * delay, and performSeek clears the seeking flag when it runs. The network warning is turned off,
 * and no layout is used.
 */
package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import xyz.doikki.videoplayer.controller.GestureVideoController

class VideoThreadController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : GestureVideoController(context, attrs, defStyleAttr) {

    private var threshold = 0
    private var seekPosition = 0
    private var pausePosition = 0
    override fun showNetWarning(): Boolean {
        return false
    }

    private var seeking = false

    /** The clip's start (where playback seeks to), length (the check is on while positive) and end (where it pauses), as the thread clip page sets them. */
    var clipStart: Int
        get() = seekPosition
        set(value) {
            seekPosition = value
        }
    var clipDuration: Int
        get() = threshold
        set(value) {
            threshold = value
        }
    var clipEnd: Int
        get() = pausePosition
        set(value) {
            pausePosition = value
        }

    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        if (threshold > 0) {
            // A start at or past the reported duration, including any start when the duration is
            // 0, turns off both the seek and the pause.
            if (seekPosition < duration) {
                // The flag stops repeated progress reports from queueing several seeks. With a
                // start of 10000 and a report at 3000, one seek is posted, and later reports are
                // ignored until performSeek clears the flag.
                if (position < seekPosition && !seeking) {
                    seeking = true
                    //延迟500毫秒后跳转
                    postDelayed({ performSeek(this@VideoThreadController) }, 500)
                }
                if (position >= pausePosition) {
                    mControlWrapper?.pause()
                }
            }
        }
    }

    companion object {
        private fun performSeek(controller: VideoThreadController) {
            controller.mControlWrapper?.seekTo(controller.seekPosition.toLong())
            controller.seeking = false
        }
    }

    override fun getLayoutId(): Int {
        //不使用布局
        return 0
    }
}
