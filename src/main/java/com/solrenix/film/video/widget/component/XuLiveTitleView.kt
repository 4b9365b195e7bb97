/*
 * A bar pinned to the top of the live player with a back button and the room name, shown only in
 * full screen while the controls are showing. As an IControlComponent it gets the ControlWrapper
 * through attach and is then driven by the controller's callbacks: it starts GONE, and only
 * onVisibilityChanged or onPlayerStateChanged in full screen make it visible. States before
 * playing, errors, completion and locking hide it.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.listeners.PlayerClickListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 直播全屏标题栏：返回和放映厅名，只在全屏且控制栏显示时出现。Written from its callers (CinemaActivity sets the
 * room's name; com.listeners.PlayerClickListener's title kind is its back: full screen is left for portrait).
 */
class XuLiveTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    @JvmField
    var controlWrapper: ControlWrapper? = null

    /**
     * Takes the width left after the back button (weight 1 with zero width) and is cut with an
     * ellipsis on one line.
     */
    private val titleText = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        visibility = GONE
        val backButton = TextView(context).apply {
            text = "返回"
            setTextColor(Color.WHITE)
            setPadding(0, 0, 24, 0)
            setOnClickListener(PlayerClickListener(this@XuLiveTitleView, 3))
        }
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Half-transparent black: alpha 0x80 is 128 of 255.
            setBackgroundColor(0x80000000.toInt())
            setPadding(24, 12, 24, 12)
            addView(backButton)
            addView(titleText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    fun setTitle(title: CharSequence?) {
        titleText.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // Out of full screen the room's own toolbar holds the back button and the name.
        if (controlWrapper?.isFullScreen != true) return
        // The controller's animation plays for hiding as well as showing.
        visibility = if (isVisible) VISIBLE else GONE
        if (anim != null) startAnimation(anim)
    }

    override fun onPlayStateChanged(playState: Int) {
        // These states mean nothing is playing yet or any more, so the bar hides; playing, paused
        // and buffering leave it as it was.
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_START_ABORT, VideoView.STATE_PREPARING,
            VideoView.STATE_PREPARED, VideoView.STATE_ERROR, VideoView.STATE_PLAYBACK_COMPLETED -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // Entering full screen shows the bar only if the controls are already up; otherwise
            // the next onVisibilityChanged shows it.
            if (controlWrapper?.isShowing == true) visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {
        // Unlocking does not bring it back; the next visibility change does.
        if (isLocked) visibility = GONE
    }
}
