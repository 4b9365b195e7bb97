/*
 * Live-stream control bar with full-screen, play/pause, refresh and source buttons, all working
 * through the ControlWrapper passed to attach. The first three buttons route through onClick to
 * the wrapper, while the source text has its own listener. The controller shows and hides the bar
 * through onVisibilityChanged, and lock changes reuse that path, so locking hides the bar.
 * Play-state changes hide the bar in non-playing states and keep the play button's selected state
 * in step with playback. Player-state changes switch the full-screen styling and pad the bottom
 * bar around a display cutout.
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
import android.widget.LinearLayout
import android.widget.TextView
import com.solrenix.film.video.R
import com.melvarex.ContextClickListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 顶部以及底部控制
 *
 */
class XuLiveControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, View.OnClickListener {

    /**
     * Null until attach; the click handlers use safe calls, so taps before attach do nothing.
     */
    private var controlWrapper: ControlWrapper? = null
    private val fullscreenButton: ImageView
    private val bottomContainer: LinearLayout
    private val playButton: ImageView
    private val sourceText: TextView

    init {
        val resId = R.layout.layout_video_dk_live_control
        // Hidden at start; the controller makes it visible through onVisibilityChanged.
        visibility = GONE
        LayoutInflater.from(context).inflate(resId, this, true)
        fullscreenButton = findViewById(R.id.fullscreen)
        fullscreenButton.setOnClickListener(this)
        bottomContainer = findViewById(R.id.bottom_container)
        playButton = findViewById(R.id.iv_play)
        playButton.setOnClickListener(this)
        findViewById<View>(R.id.iv_refresh).setOnClickListener(this)
        sourceText = findViewById(R.id.xu_txt_source)
        //播放源
        sourceText.setOnClickListener(ContextClickListener(this, 2))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.fullscreen -> {
                // The wrapper is given the hosting activity so it can change orientation; the
                // lookup result is nullable and is passed on as is.
                val activity = PlayerUtils.scanForActivity(context)
                controlWrapper?.toggleFullScreen(activity)
            }
            R.id.iv_play -> controlWrapper?.togglePlay()
            // Passes true to replay, whereas the error view's retry passes false.
            R.id.iv_refresh -> controlWrapper?.replay(true)
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // Each branch acts only when the visibility actually changes, so repeated show or hide
        // calls do not restart the animation. The optional animation runs on the whole bar.
        if (isVisible) {
            if (visibility == GONE) {
                visibility = VISIBLE
                anim?.run {
                    startAnimation(anim)
                }
            }
        } else {
            if (visibility == VISIBLE) {
                visibility = GONE
                anim?.run {
                    startAnimation(anim)
                }
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        val playView = playButton
        when (playState) {
            // Any state without active playback hides the whole bar rather than only resetting the
            // play button.
            VideoView.STATE_IDLE, VideoView.STATE_ERROR, VideoView.STATE_PREPARING, VideoView.STATE_PREPARED, VideoView.STATE_PLAYBACK_COMPLETED, VideoView.STATE_START_ABORT -> visibility = View.GONE
            // The selected state marks the play button as playing: it is true while playing and
            // false when paused.
            VideoView.STATE_PLAYING -> playView.isSelected = true
            VideoView.STATE_PAUSED -> playView.isSelected = false
            // While buffering, the wrapper's isPlaying decides the state; without a wrapper it
            // falls back to false.
            VideoView.STATE_BUFFERED, VideoView.STATE_BUFFERING -> playView.isSelected =
                controlWrapper?.isPlaying ?: false
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playerState: Int) {
        val titleContent = sourceText
        val fullButton = fullscreenButton
        // The source text is shown only in full screen. Other player states leave both views
        // unchanged.
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                fullButton.isSelected = false
                titleContent.visibility = GONE
            }
            VideoView.PLAYER_FULL_SCREEN -> {
                fullButton.isSelected = true
                titleContent.visibility = VISIBLE
            }
        }

        PlayerUtils.scanForActivity(context)?.run {
            controlWrapper!!.run {
                if (hasCutout()) {
                    // Example: with a cutoutHeight of 80, landscape gives a left padding of 80,
                    // reverse landscape gives a right padding of 80, and portrait clears it. Other
                    // orientations keep the last padding.
                    val orientation = requestedOrientation
                    val cutoutHeight = cutoutHeight
                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        bottomContainer.setPadding(cutoutHeight, 0, 0, 0)
                    } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        bottomContainer.setPadding(0, 0, cutoutHeight, 0)
                    } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        bottomContainer.setPadding(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Locking hides the bar without animation and unlocking shows it, using the same
        // only-on-change checks as a normal visibility update.
        onVisibilityChanged(!isLocked, null)
    }

    override fun setProgress(duration: Int, position: Int) {

    }

    companion object {
        /** 闲置状态 */
        const val STATE_IDLE = 0
    }

    /**
     * Public, so it can be set directly or through setOnControlListener.
     */
    var controlListener: OnControlListener? = null


    fun setOnControlListener(onControlListener: OnControlListener) {
        controlListener = onControlListener
    }

    interface OnControlListener {
        fun onControlAction()
    }
}
