/*
 * Extends the standard controller for live streams with the live layout, an early hide of the
 * loading spinner and a top inset for portrait video under a display cutout. When inductionWidth
 * is set, onPlayStateChanged records whether the playing video is wider than tall.
 * onPlayerStateChanged reads that flag to pad the controls in full screen, so the aspect is only
 * known once playback has reached the playing state. Each visibility change of the controls is
 * passed on to an optional listener.
 */
package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.annotation.AttrRes
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * 直播播放控制器，继承StandardVideoController
 */
class LiveStandardController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : StandardVideoController(context, attrs, defStyleAttr) {
    private var visibilityListener: VisibilityListener? = null
    /**
     * When false, landscape stays true, so the cutout padding is never applied.
     */
    var inductionWidth = false
    private var landscape = true

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        if (playState == VideoView.STATE_PLAYING) {
            if (mLoadingProgress.visibility == VISIBLE) {
                mLoadingProgress.visibility = GONE
            }
        }

        if (inductionWidth && playState == VideoView.STATE_PLAYING) {
            mControlWrapper?.let {
                val videoSize = it.videoSize
                // A 720x1280 video gives false, and a square video also counts as portrait.
                landscape = videoSize[0] > videoSize[1]
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        if (inductionWidth && !landscape && mActivity != null && hasCutout()) {
            if (playerState == VideoView.PLAYER_FULL_SCREEN) {
                setPadding(0, getCutoutHeight(), 0, 0)
            } else {
                setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        visibilityListener?.onVisibilityChanged2()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_live_standard
    }

    fun setVisibilityListener(listener: VisibilityListener?) {
        visibilityListener = listener
    }

    interface VisibilityListener {
        fun onVisibilityChanged2()
    }

}
