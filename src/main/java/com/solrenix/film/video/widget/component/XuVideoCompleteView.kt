/*
 * A black end screen over the short-video player, shown when playback completes, with a centred
 * replay button and a back button at the top left that shows only in full screen. The controller
 * hands over its ControlWrapper in attach, replay goes through it, and any play state other than
 * completion hides the screen again. setBackOnClickListener lets a screen replace the back
 * button's listener.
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
import com.listeners.PlayerOverlayClickListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 短视频播放完成：重播，全屏时返回。Written from its callers (the full-screen video screens, and
 * PlayerOverlayClickListener, whose last kind is the default back: leave full screen).
 */
class XuVideoCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    @JvmField
    var controlWrapper: ControlWrapper? = null

    private val replayButton = TextView(context).apply {
        text = "重播"
        setTextColor(Color.WHITE)
        setPadding(24, 12, 24, 12)
        // Goes through the wrapper, so before attach the tap does nothing.
        setOnClickListener { controlWrapper?.replay(true) }
    }
    private val backButton = TextView(context).apply {
        text = "返回"
        setTextColor(Color.WHITE)
        setPadding(24, 12, 24, 12)
        visibility = GONE
        // Default back listener; setBackOnClickListener replaces it.
        setOnClickListener(PlayerOverlayClickListener(this@XuVideoCompleteView, 3))
    }

    init {
        visibility = GONE
        setBackgroundColor(Color.BLACK)
        // Keeps touches from reaching the player beneath while the end screen shows.
        isClickable = true
        addView(replayButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
    }

    fun setBackOnClickListener(listener: OnClickListener) {
        backButton.setOnClickListener(listener)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            visibility = VISIBLE
            // Whether back shows is read from the wrapper at the moment playback ends.
            backButton.visibility = if (controlWrapper?.isFullScreen == true) VISIBLE else GONE
            // Brought to the front so it covers the other components.
            bringToFront()
        } else {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Keeps back in step with full-screen changes while the end screen is up, without touching
        // the screen's own visibility.
        backButton.visibility = if (playerState == VideoView.PLAYER_FULL_SCREEN) VISIBLE else GONE
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    companion object {
        @JvmField
        val viewState = 0
    }
}
