/*
 * The cover shown before short-video playback, in three layered states: a play button when idle, a
 * loading spinner while preparing, and a full-size mobile-network tip when the start was aborted.
 * onPlayStateChanged is the only code here that switches them, and any other play state hides the
 * whole view; isClickable keeps taps on it from reaching the player. The wrapper from attach is
 * kept in a public field for the click listeners that act on this view. loadingView and
 * playingView are one ProgressBar, so showing either shows both.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.listeners.PrepareClickListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 短视频准备播放：播放按钮，准备中显示加载。Written from its callers (the full-screen video screens;
 * ActionClickListener2's prepare kind shows loadingView and starts the player through controlWrapper; on a
 * mobile network the player holds back and the tip's button, PrepareClickListener, plays anyway).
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

    /** What shows once playing is asked for from the mobile-network tip (the loading spinner). */
    @JvmField
    val playingView: View = loadingView

    /** The mobile-network tip (the player holds back on a mobile network); its button plays anyway (PrepareClickListener). */
    @JvmField
    val networkTipView: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.BLACK)
        visibility = GONE
        addView(TextView(context).apply { text = "正在使用移动网络"; setTextColor(Color.WHITE) })
        addView(TextView(context).apply {
            text = "继续播放"
            setTextColor(Color.WHITE)
            setOnClickListener(PrepareClickListener(this@XuVideoPrepareView, 1))
        })
    }

    init {
        setBackgroundColor(Color.BLACK)
        isClickable = true
        addView(playButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Added last so it lies above the button and spinner, and MATCH_PARENT covers the whole
        // player.
        addView(networkTipView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                // Idle resets to the plain cover: the view comes to the front with only the play
                // button.
                visibility = VISIBLE
                bringToFront()
                playButton.visibility = VISIBLE
                loadingView.visibility = GONE
                networkTipView.visibility = GONE
            }
            VideoView.STATE_PREPARING -> {
                // The spinner replaces the button; no bringToFront, so the view keeps the place
                // idle gave it.
                visibility = VISIBLE
                playButton.visibility = GONE
                loadingView.visibility = VISIBLE
                networkTipView.visibility = GONE
            }
            VideoView.STATE_START_ABORT -> {
                // An aborted start only lays the tip over whatever was showing, e.g. the spinner
                // from preparing stays beneath it.
                visibility = VISIBLE
                networkTipView.visibility = VISIBLE
                networkTipView.bringToFront()
            }
            else -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
