/*
 * A plain standard controller for on-demand video that uses the VOD layout and hides the loading
 * spinner as soon as playback reaches the playing state. Its listener interface declares nothing,
 * and its visibility override only defers to the superclass.
 */
package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.annotation.AttrRes
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView

class VideoStandardController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : StandardVideoController(context, attrs, defStyleAttr) {

    interface VisibilityListener {
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        if (playState == VideoView.STATE_PLAYING) {
            // Checked first, so an already hidden spinner is left untouched.
            if (mLoadingProgress.visibility == VISIBLE) {
                mLoadingProgress.visibility = GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_vod_standard
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
    }

    fun setVisibilityListener(listener: VisibilityListener?) {
        // 此控制器不处理可见性监听
    }
}
