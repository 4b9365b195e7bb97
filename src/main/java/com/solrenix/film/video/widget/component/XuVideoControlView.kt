/*
 * A bottom control bar for the short-video player, with a play/pause toggle, a seek bar, a
 * position/duration label and an optional centre play button shown when paused. The constructor
 * adds no children, so setupViews must be called before the bar appears; it builds the views once
 * and wires them to the ControlWrapper from attach. Progress ticks from the player move the seek
 * bar unless the user is dragging and are passed on to both optional listeners, and a drag seeks
 * when the finger lifts. The two setOnProgressListener overloads store separate listeners, chosen
 * by argument type.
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
import android.widget.SeekBar
import android.widget.TextView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 短视频控制栏：播放/暂停、进度条与时间，可在中间显示播放按钮。Written from its callers (the
 * full-screen video screens: setupViews, setShowCenter, setOnProgressListener with OnControlListener).
 */
class XuVideoControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /** The bar's lock and progress, handed to the screen. */
    interface OnControlListener {
        fun onLockChanged(locked: Boolean)
        fun onProgressChanged(duration: Int, position: Int)
    }

    /** Play/pause changes and progress ticks, handed to the screen (the short video's full screen). */
    interface PlaybackListener {
        fun onPlayStateChanged(isPlaying: Boolean)
        fun onProgressUpdate(currentPosition: Int, duration: Int)
    }

    private var controlWrapper: ControlWrapper? = null
    private var playbackListener: PlaybackListener? = null
    private var listener: OnControlListener? = null
    /**
     * When set, the centre button shows while paused.
     */
    private var showCenter = false
    /**
     * True between the start and end of a touch on the seek bar, so setProgress does not pull the
     * thumb from under the finger.
     */
    private var dragging = false

    private val playButton = TextView(context).apply { setTextColor(Color.WHITE); text = "播放" }
    private val centerButton = TextView(context).apply { setTextColor(Color.WHITE); text = "播放"; visibility = GONE }
    private val timeText = TextView(context).apply { setTextColor(Color.WHITE) }
    private val seekBar = SeekBar(context)

    /** Lays out the bar (play toggle, seek bar, time) at the bottom and the centre button. */
    fun setupViews() {
        // Returns at once when children exist, so a second call, also through
        // applyFullScreenStyle, adds nothing twice.
        if (childCount > 0) return
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(playButton)
            addView(seekBar, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(timeText)
        }
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        addView(centerButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        playButton.setOnClickListener { controlWrapper?.togglePlay() }
        centerButton.setOnClickListener { controlWrapper?.togglePlay() }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(bar: SeekBar) {
                dragging = true
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                dragging = false
                val wrapper = controlWrapper ?: return
                // Maps the thumb back to a position: with duration 120000, progress 25 of max 100
                // seeks to 30000; max is at least 1 so there is no division by zero.
                wrapper.seekTo(wrapper.duration * bar.progress / bar.max.coerceAtLeast(1))
            }
        })
    }

    /** The short video's full-screen bar: the same bar (the name VideoFullActivity calls). */
    fun applyFullScreenStyle() = setupViews()

    fun setOnProgressListener(listener: PlaybackListener) {
        playbackListener = listener
    }

    fun setShowCenter(show: Boolean) {
        showCenter = show
    }

    fun setOnProgressListener(listener: OnControlListener) {
        this.listener = listener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        visibility = if (isVisible) VISIBLE else GONE
    }

    override fun onPlayStateChanged(playState: Int) {
        // Buffered counts as playing for the label, but the listener hears only playing and
        // paused, so buffering changes the label without being reported.
        val playing = playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_BUFFERED
        playButton.text = if (playing) "暂停" else "播放"
        if (playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED) playbackListener?.onPlayStateChanged(playing)
        centerButton.visibility = if (showCenter && playState == VideoView.STATE_PAUSED) VISIBLE else GONE
        // Idle and error clear the bar and the time so the next video starts from an empty bar.
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_ERROR) {
            seekBar.progress = 0
            timeText.text = ""
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        if (!dragging && duration > 0) {
            // Scaled in Long so position times max cannot overflow Int: 30000 of 120000 with max
            // 100 gives 25; a zero duration leaves the bar where it is.
            seekBar.progress = (position.toLong() * seekBar.max / duration).toInt()
        }
        // The label still updates while dragging.
        timeText.text = "${PlayerUtils.stringForTime(position)}/${PlayerUtils.stringForTime(duration)}"
        listener?.onProgressChanged(duration, position)
        // The two listeners take the same values in opposite order: duration first for listener,
        // position first for playbackListener.
        playbackListener?.onProgressUpdate(position, duration)
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Locking hides the bar and unlocking shows it, whatever the controller's own visibility.
        visibility = if (isLocked) GONE else VISIBLE
        listener?.onLockChanged(isLocked)
    }
}
