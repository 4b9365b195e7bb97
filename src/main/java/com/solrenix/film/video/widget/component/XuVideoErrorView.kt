/*
 * A black cover over the short-video player with a centred retry prompt, shown when playback
 * fails. It appears and moves to the front on STATE_ERROR and hides only on STATE_IDLE, so other
 * states leave it as it is; the tap goes to ViewClickHandler with this view. isClickable keeps
 * taps on the cover from reaching the player beneath.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.pelvonix.ViewClickHandler
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/** 短视频播放出错：提示与重试。Written from its callers (the full-screen video screens). */
class XuVideoErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    @JvmField
    var controlWrapper: ControlWrapper? = null

    private val retryButton = TextView(context).apply {
        text = "播放失败，点击重试"
        setTextColor(Color.WHITE)
        setPadding(24, 12, 24, 12)
        // com.pelvonix.ViewClickHandler's error kind: hides this view and replays.
        setOnClickListener(ViewClickHandler(this@XuVideoErrorView, 1))
    }

    init {
        visibility = GONE
        setBackgroundColor(Color.BLACK)
        isClickable = true
        addView(retryButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_ERROR) {
            // Brought to the front so it sits above the other components.
            bringToFront()
            visibility = VISIBLE
        } else if (playState == VideoView.STATE_IDLE) {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
