/*
 * Shows an end-of-playback overlay for a live stream, driven by the ControlWrapper passed to
 * attach through onPlayStateChanged and onPlayerStateChanged. It appears only when playback
 * completes while the nextStatus flag is false, and it hides on every other play state. Its back
 * button is visible only in full screen, and by default a click forces portrait and leaves full
 * screen; setBackOnClickListener swaps in the caller's handler. With a display cutout, the back
 * button's left margin is set to the cutout height in landscape and reset to zero in reverse
 * landscape or portrait.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.solrenix.film.video.R
import com.melvarex.ActionClickListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 直播播完关闭页面
 *
 */
class XuLiveCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * When true, the completed state no longer shows this view. It is only read on the next
     * play-state change, so setting it does not show or hide the view by itself.
     */
    private var nextStatus = false

    /**
     * Null until attach. Until then, the completion check counts as not full screen, and the
     * cutout and leave-full-screen steps are skipped.
     */
    @JvmField var controlWrapper: ControlWrapper? = null
    private val stopFullscreenButton: ImageView

    init {
        val resId = R.layout.layout_video_dk_live_complete
        // Starts hidden so it only appears once a completed state arrives.
        visibility = View.GONE
        LayoutInflater.from(context).inflate(resId, this, true)
        findViewById<View>(R.id.iv_replay).setOnClickListener(ActionClickListener(this, 3))
        stopFullscreenButton = findViewById(R.id.stop_fullscreen)
        // This is the default back action; setBackOnClickListener later replaces it with the
        // caller's listener.
        stopFullscreenButton.setOnClickListener { leaveFullScreen() }
        //为了防止触摸到下面的内容
        isClickable = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onPlayStateChanged(playState: Int) {
        // Example: STATE_PLAYBACK_COMPLETED with nextStatus false shows the overlay; the same
        // state with nextStatus true, or any other state such as STATE_PLAYING, hides it.
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED && !nextStatus) {
            visibility = View.VISIBLE
            val isFullScreen = controlWrapper?.isFullScreen ?: false
            stopFullscreenButton.visibility = if (isFullScreen) View.VISIBLE else View.GONE
            // Raised above sibling components so it covers the other controller layers.
            bringToFront()
        } else {
            visibility = View.GONE
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playerState: Int) {
        // Only these two player states are handled; any other state leaves the button's visibility
        // as it was.
        stopFullscreenButton.run {
            when (playerState) {
                VideoView.PLAYER_NORMAL -> {
                    visibility = GONE
                }
                VideoView.PLAYER_FULL_SCREEN -> {
                    visibility = VISIBLE
                }
            }
        }

        // Without an attached wrapper there is no cutout information, so the margins stay as they
        // are.
        if (controlWrapper == null) return
        PlayerUtils.scanForActivity(context)?.run {
            controlWrapper!!.run {
                if (hasCutout()) {
                    val orientation =
                        requestedOrientation
                    val cutoutHeight = cutoutHeight
                    val lp = stopFullscreenButton.layoutParams as LayoutParams
                    // Example: landscape with a cutoutHeight of 80 gives a left margin of 80.
                    // Orientations not listed here keep whatever margin was set last.
                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        lp.setMargins(cutoutHeight, 0, 0, 0)
                    } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        lp.setMargins(0, 0, 0, 0)
                    } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        lp.setMargins(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    companion object {
        /** 闲置状态 */
        const val STATE_IDLE = 0
    }


    /**
     * The back button's click (PlayerClickRouter's kind for this view): full screen is left for
     * portrait, unless the screen is finishing.
     */
    private fun leaveFullScreen() {
        val wrapper = controlWrapper ?: return
        if (!wrapper.isFullScreen) return
        val activity = PlayerUtils.scanForActivity(context) ?: return
        if (!activity.isFinishing) {
            // Portrait is requested before stopFullScreen, so the activity is already turning when
            // the player leaves full screen.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            wrapper.stopFullScreen()
        }
    }

    fun setNextStatus(nextStatus: Boolean) {
        this.nextStatus = nextStatus
    }

    /**
     * Looks up the same view as stopFullscreenButton, so this replaces the leaveFullScreen
     * listener and the default back behaviour no longer runs.
     */
    fun setBackOnClickListener(onClickListener: OnClickListener) {
        val easyPlayBackTitle = findViewById<ImageView>(R.id.stop_fullscreen)
        easyPlayBackTitle.setOnClickListener(onClickListener)
    }

    fun setCompleteText(sourceTitle: CharSequence?) {
        // Returns quietly if the layout has no txt_complete view; a null title clears the text.
        val title = findViewById<TextView>(R.id.txt_complete) ?: return
        title.text = sourceTitle
    }


}
