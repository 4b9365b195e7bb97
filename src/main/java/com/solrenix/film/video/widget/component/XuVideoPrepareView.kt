package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 短视频准备播放：播放按钮，准备中显示加载。Written from its callers (the full-screen video screens;
 * ActionClickListener2's prepare kind shows loadingView and starts the player through controlWrapper).
 */
class XuVideoPrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    @JvmField
    var controlWrapper: ControlWrapper? = null

    private val playButton = TextView(context).apply {
        text = "播放"
        setTextColor(Color.WHITE)
        setPadding(24, 12, 24, 12)
    }

    @JvmField
    val loadingView: View = ProgressBar(context).apply { visibility = GONE }

    init {
        setBackgroundColor(Color.BLACK)
        isClickable = true
        addView(playButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                visibility = VISIBLE
                bringToFront()
                playButton.visibility = VISIBLE
                loadingView.visibility = GONE
            }
            VideoView.STATE_PREPARING -> {
                visibility = VISIBLE
                playButton.visibility = GONE
                loadingView.visibility = VISIBLE
            }
            else -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
