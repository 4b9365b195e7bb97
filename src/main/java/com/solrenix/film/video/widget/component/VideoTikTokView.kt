/*
 * Draws a full-screen short-video overlay that follows the player's state and progress: it
 * switches the thumbnail, play, loading, replay and error views for each state, and mirrors
 * position and buffering onto a draggable seek bar and a thin bottom bar. The player drives it
 * through IControlComponent: attach stores the ControlWrapper, onPlayStateChanged decides which
 * views show, and setProgress pushes periodic position updates. A user drag runs
 * onStartTrackingTouch, onProgressChanged and onStopTrackingTouch in turn, which pause those
 * updates, preview the target time, seek, and arm a resume that the next buffered state consumes.
 * Touching the progress strip expands it to show the time row, and an optional ProgressListener
 * hears about progress, expansion and seek direction.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.AttrRes

import com.callatra.sections.DispatchClickListener
import com.callatra.sections.ReplayClickListener
import com.b.bk.BKTextView
import com.player.action.TikTokClickListener
import com.solrenix.film.video.R

import kotlin.math.abs

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

@SuppressLint("ClickableViewAccessibility")
class VideoTikTokView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs, defStyleAttr
), IControlComponent, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    /**
     * Set by attach and null before it, so every use below goes through a null check or a safe
     * call.
     */
    @JvmField var controlWrapper: ControlWrapper? = null
    private val thumbImage: ImageView
    private val playButton: ImageView
    private val loadingBar: ProgressBar
    private val replayLayout: LinearLayout
    private val replayButton: ImageView
    private val errorLayout: LinearLayout
    private val seekBar: SeekBar
    private val bottomProgress: ProgressBar
    private val playTimeView: TextView
    private val timeLayout: LinearLayout
    private val totalTimeView: TextView
    private val currentTimeView: TextView
    private val fullscreenButton: BKTextView
    private var progressListener: ProgressListener? = null
    /**
     * Set when a user seek finishes and cleared by the next buffered state (7), which then
     * restarts playback if the player is not playing.
     */
    private var resumeAfterSeek = false

    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; setProgress returns early meanwhile
     * so periodic updates do not move the thumb under the user's finger.
     */
    private var seekTracking = false

    /**
     * When true, touches on the lyt_progress strip no longer expand the progress area.
     */
    private var adMode = false

    init {
        // Attaching the layout to this view before the lookups lets every findViewById below reach
        // the inflated children.
        LayoutInflater.from(getContext())
            .inflate(R.layout.layout_video_dk_tiktok, this, true)
        thumbImage = findViewById(R.id.iv_thumb)
        playButton = findViewById(R.id.play_btn)

        // 整个屏幕触发点击事件
        setOnClickListener(TikTokClickListener(this))

        loadingBar = findViewById(R.id.loading)

        replayLayout = findViewById(R.id.lyt_replay)
        replayButton = findViewById(R.id.iv_replay)
        replayButton.setOnClickListener(
            ReplayClickListener(
                this,
                2
            )
        )

        errorLayout = findViewById(R.id.lyt_error)
        findViewById<View>(R.id.status_btn)
            .setOnClickListener(
                DispatchClickListener(
                    this,
                    2
                )
            )

        seekBar = findViewById(R.id.seekBar)
        seekBar.setOnSeekBarChangeListener(this)

        bottomProgress = findViewById(R.id.bottom_progress)

        playTimeView = findViewById(R.id.play_time)

        timeLayout = findViewById(R.id.lyt_time)
        totalTimeView = findViewById(R.id.total_time)
        currentTimeView = findViewById(R.id.curr_time)
        fullscreenButton = findViewById(R.id.btn_full)

        // The strip and the bar share onTouch, so a press on either one expands the progress area.
        val lytProgress = findViewById<View>(R.id.lyt_progress)
        lytProgress.setOnTouchListener(this)
        seekBar.setOnTouchListener(this)
    }



    /**
     * Reassigning the params is what applies the new height through a fresh layout pass.
     */
    private fun setSeekBarHeight(height: Int) {
        val layoutParams: ViewGroup.LayoutParams = seekBar.layoutParams
        layoutParams.height = height
        seekBar.layoutParams = layoutParams
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
    }

    override fun onPlayStateChanged(playState: Int) {
        // Every state starts by hiding these four views, so only the branch below decides which of
        // them shows again.
        loadingBar.visibility = GONE
        replayLayout.visibility = GONE
        replayButton.visibility = GONE
        errorLayout.visibility = GONE

        // player state values: -1 error, 0 idle, 1 preparing, 3 playing,
        // 4 paused, 5 completed, 6 buffering, 7 buffered
        when (playState) {
            -1 -> {
                playButton.visibility = GONE
                errorLayout.visibility = VISIBLE
            }

            0 -> {
                thumbImage.visibility = VISIBLE
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }

            3 -> {
                thumbImage.visibility = GONE
                playButton.visibility = GONE
                controlWrapper?.startProgress()
                // Fullscreen shows only for landscape video: 1920 by 1080 gives visible, 1080 by
                // 1920 gives gone, and a null size leaves the button as it was.
                val videoSize = controlWrapper?.videoSize

                if (videoSize != null) {
                    val isLandscape = videoSize[0] > videoSize[1]
                    fullscreenButton.visibility = if (isLandscape) VISIBLE else GONE
                }
            }

            6 -> {
                loadingBar.visibility = VISIBLE

                // Progress polling stops while buffering and is restarted by the buffered state.
                controlWrapper?.stopProgress()
            }
            7 -> {
                controlWrapper?.startProgress()
                // Only a buffered state that follows a user seek restarts a stopped player; the
                // flag is cleared first so later buffering events do not.
                if (resumeAfterSeek) {
                    resumeAfterSeek = false
                    if (controlWrapper != null && !controlWrapper!!.isPlaying)
                        controlWrapper!!.start()
                }
            }
            4 -> {
                thumbImage.visibility = GONE
                playButton.visibility = VISIBLE
            }

            5 -> {
                replayLayout.visibility = VISIBLE
                replayButton.visibility = VISIBLE
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }
            1 -> {
                loadingBar.visibility = VISIBLE
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    /**
     * Only user drags preview a time; the target is duration times progress over max, so a 120000
     * ms duration at 250 of a max of 1000 shows 30000 ms.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            return
        }
        controlWrapper?.let {
            val duration = it.duration
            var newPosition = (duration * progress) / this.seekBar.max
            currentTimeView?.let { textView ->
                textView.text = PlayerUtils.stringForTime(newPosition.toInt())
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        seekTracking = true
        controlWrapper?.stopProgress()
        controlWrapper?.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        controlWrapper?.let {
            val duration = it.duration
            val newPosition = (duration * seekBar.progress) / this.seekBar.max

            // Compared before seekTo, since the current position moves to the target once the seek
            // has run.
            val isForward = newPosition > it.currentPosition

            it.seekTo(newPosition)

            progressListener?.onSeekCompleted(isForward)

            it.startProgress()
            it.startFadeOut()
            resumeAfterSeek = true
        }
        // Cleared last, so setProgress resumes only after the seek and restart calls above.
        seekTracking = false
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!adMode && R.id.lyt_progress == v.id || R.id.seekBar == v.id) {

            controlWrapper?.let {
                // Without a known duration there is nothing to seek, so the progress area is not
                // expanded.
                if (it.duration < 1) return false
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    setExpandedProgress(true)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    setExpandedProgress(false)
                }
            }
        }
        // Returning false leaves the event to the seek bar's own handling, so dragging still
        // works.
        return false
    }

    private var downX = 0
    private var downY = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                // Returning true on down is what lets this view receive the matching up event.
                return true
            }

            MotionEvent.ACTION_UP -> {
                val upX = event.x.toInt()
                val upY = event.y.toInt()
                val offsetX = abs((upX - downX))
                val offsetY = abs((upY - downY))
                // Only a release at the same whole pixel as the press counts as a tap and fires
                // the click listener set in init; any drag is ignored.
                if (offsetX < 1 && offsetY < 1) performClick()
            }
        }
        return false
    }

    fun setOnProgressListener(listener: ProgressListener) {
        progressListener = listener
    }

    fun setIsAdType(isAd: Boolean) {
        adMode = isAd
    }

    fun setExpandedProgress(isExpanded: Boolean) {
        val playTime: View = playTimeView
        val timeLayoutView: View = timeLayout
        // Expanded shows the time row at a 14dp bar height; collapsed shows the single play-time
        // text at 1dp. The listener hears a collapse before any view changes.
        if (isExpanded) {
            timeLayoutView.visibility = VISIBLE
            playTime.visibility = GONE
            setSeekBarHeight(PlayerUtils.dp2px(context, 14f))
            progressListener?.onExpandChanged(true)
        } else {
            progressListener?.onExpandChanged(false)
            timeLayoutView.visibility = GONE
            playTime.visibility = VISIBLE
            setSeekBarHeight(PlayerUtils.dp2px(context, 1f))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setProgress(duration: Int, position: Int) {
        if (seekTracking) return

        progressListener?.onProgressUpdated(duration, position)

        if (seekBar != null) {
            if (duration > 0) {
                seekBar.isEnabled = true
                // Position over duration scales onto the bar: 30000 of 120000 is 0.25, which is
                // 250 on a max of 1000; a zero duration disables the bar instead of dividing by
                // it.
                val pos = 1.0 * position / duration
                val progress = (pos * seekBar.max).toInt()
                seekBar.progress = progress
                bottomProgress.progress = progress
            } else {
                seekBar.isEnabled = false
            }
            // A missing wrapper counts as 0 percent buffered.
            val percent = controlWrapper?.bufferedPercentage ?: 0
            if (percent >= 95) { //解决缓冲进度不能100%问题
                seekBar.secondaryProgress = seekBar.max
                bottomProgress.secondaryProgress = bottomProgress.max
            } else {
                // Below 95 the percent is multiplied by 10, so 40 percent buffered becomes 400 on
                // both bars.
                val secondaryProgress = percent * 10
                seekBar.secondaryProgress = secondaryProgress
                bottomProgress.secondaryProgress = secondaryProgress
            }
        }
        // The combined played / total text is set only for a known duration, while the two
        // separate time views below update on every call.
        if (playTimeView != null && duration > 0) {
            val playedTime = PlayerUtils.stringForTime(position)
            val totalTime = PlayerUtils.stringForTime(duration)
            playTimeView.text = "$playedTime / $totalTime"
        }
        totalTimeView?.text = PlayerUtils.stringForTime(duration)
        currentTimeView?.text = PlayerUtils.stringForTime(position)
    }

    /**
     * Callbacks for a host: each progress update not skipped by tracking, every expand or
     * collapse, and whether a finished seek moved forward.
     */
    interface ProgressListener {
        fun onProgressUpdated(duration: Int, position: Int)
        fun onExpandChanged(expanded: Boolean)
        fun onSeekCompleted(forward: Boolean)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
