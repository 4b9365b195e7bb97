/*
 * A video player control overlay that inflates its own layout and shows or hides the thumbnail,
 * play, loading, replay and error views as the player reports state changes through
 * IControlComponent. ControlWrapper arrives through attach(), and every use of it is null-safe, so
 * earlier calls only update views. setProgress maps the player position into an optional window
 * defined by startOffset and maxDuration, and it pauses playback once the position reaches
 * pauseThreshold. A seek-bar drag maps back through the same window. Touches on the progress area
 * switch a seeking mode that enlarges the bar and notifies OnProgressListener.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.b.bk.BKTextView
import com.dalnodex.ClickActionListener
import com.solrenix.film.video.R
import com.video.ui.ClickHandler
import com.video.ui.PlayClickHandler
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils
import kotlin.math.abs
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class VideoThreadView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener,
        View.OnTouchListener {
    @JvmField var controlWrapper: ControlWrapper? = null
    private var progressListener: OnProgressListener? = null
    private val thumbView: ImageView
    private val playButton: ImageView
    private val loadingView: ProgressBar
    private val replayLayout: LinearLayout
    private val replayButton: ImageView
    private val errorLayout: LinearLayout
    private val seekBar: SeekBar
    private val bottomProgress: ProgressBar
    private val playTimeView: TextView
    private val timeLayout: LinearLayout
    private val totalTimeView: TextView
    private val currTimeView: TextView
    private val fullButton: BKTextView
    /**
     * True while the user drags the seek bar, so setProgress skips player updates that would move
     * the thumb under the finger.
     */
    private var tracking = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_thread_video, this, true)
        thumbView = findViewById(R.id.iv_thumb)
        playButton = findViewById(R.id.play_btn)
        // onTouchEvent calls performClick on a tap, which reaches this listener.
        setOnClickListener(PlayClickHandler(this, 1))
        loadingView = findViewById(R.id.loading)
        replayLayout = findViewById(R.id.lyt_replay)
        replayButton = findViewById(R.id.iv_replay)
        replayButton.setOnClickListener(ClickHandler(this, 3))
        errorLayout = findViewById(R.id.lyt_error)
        findViewById<View>(R.id.status_btn).setOnClickListener(ClickActionListener(this, 1))
        seekBar = findViewById(R.id.seekBar)
        seekBar.setOnSeekBarChangeListener(this)
        bottomProgress = findViewById(R.id.bottom_progress)
        playTimeView = findViewById(R.id.play_time)
        timeLayout = findViewById(R.id.lyt_time)
        totalTimeView = findViewById(R.id.total_time)
        currTimeView = findViewById(R.id.curr_time)
        fullButton = findViewById(R.id.btn_full)
        // Both the progress container and the seek bar send touches to onTouch, which switches
        // seeking mode on down and back on up or cancel.
        findViewById<View>(R.id.lyt_progress).setOnTouchListener(this)
        seekBar.setOnTouchListener(this)
    }

    /**
     * Setting layoutParams again requests a new layout, so the new height takes effect.
     */
    private fun setSeekBarHeight(height: Int) {
        val layoutParams = seekBar.layoutParams
        layoutParams.height = height
        seekBar.layoutParams = layoutParams
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View? {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {}
    override fun onPlayStateChanged(playState: Int) {
        // Every state change first hides these views, so each branch shows only what it turns back
        // on.
        loadingView.visibility = GONE
        replayLayout.visibility = GONE
        replayButton.visibility = GONE
        errorLayout.visibility = GONE
        when (playState) {
            // Idle and playback-completed both clear the primary and secondary progress of the two
            // bars.
            VideoView.STATE_IDLE -> {
                thumbView.visibility = VISIBLE
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }
            VideoView.STATE_PREPARING -> {
                loadingView.visibility = VISIBLE
            }
            VideoView.STATE_PREPARED -> {
            }
            VideoView.STATE_PLAYING -> {
                thumbView.visibility = GONE
                playButton.visibility = GONE
                controlWrapper?.let {
                    it.startProgress()
                    val videoSize = it.getVideoSize()
                    if (videoSize != null) {
                        // The full-screen button appears only for landscape video: 1920x1080 shows
                        // it and 720x1280 hides it. A null size leaves it unchanged.
                        if (videoSize[0] > videoSize[1]) {
                            fullButton.visibility = VISIBLE
                        }else {
                            fullButton.visibility = GONE
                        }
                    }
                }

            }
            VideoView.STATE_PAUSED -> {
                thumbView.visibility = GONE
                playButton.visibility = VISIBLE
            }
            VideoView.STATE_BUFFERING -> {
                loadingView.visibility = VISIBLE
                controlWrapper?.stopProgress()
            }
            VideoView.STATE_BUFFERED -> {
                controlWrapper?.startProgress()
                // Set by onStopTrackingTouch, so buffering that ends after a user seek restarts
                // playback if the player is not already playing.
                if (resumeAfterSeek) {
                    resumeAfterSeek = false
                    if (controlWrapper?.isPlaying != true) {
                        controlWrapper?.start()
                    }
                }
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                replayLayout.visibility = VISIBLE
                replayButton.visibility = VISIBLE
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }
            VideoView.STATE_ERROR -> {
                playButton.visibility = GONE
                errorLayout.visibility = VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    /**
     * Skipped while dragging. Otherwise the listener gets the raw values, then the bars and labels
     * show the position inside the window.
     */
    override fun setProgress(duration: Int, position: Int) {
        if (tracking) {
            return
        }
        progressListener?.onProgressUpdate(duration, position)

        var postDealtPgs = position
        var postDeatDura = duration
        // The window applies only when maxDuration is positive and startOffset lies before the
        // end. For example, duration 100000, startOffset 20000, maxDuration 30000 and position
        // 35000 show 15000 of min(30000, 80000) = 30000.
        if (maxDuration > 0 && startOffset < duration) {
            postDealtPgs = (position - startOffset).coerceAtLeast(0)
            postDeatDura = min(maxDuration , duration - startOffset)
            // Compared with the raw player position, not the shifted one.
            if (position >= pauseThreshold) {
                controlWrapper?.pause()
            }
        }

        seekBar.apply {
            if (duration > 0) {
                isEnabled = true
                // Continuing the example with a max of 1000: 15000 / 30000 * 1000 = 500, set on
                // both bars.
                val progress = (postDealtPgs * 1.0 / postDeatDura * max).toInt()
                setProgress(progress)
                bottomProgress.progress = progress
            } else {
                isEnabled = false
            }
            val percentage = controlWrapper?.bufferedPercentage ?: 0
            // At 95% or more both secondary bars are filled. Below that the percentage is scaled
            // by 10, so 40% buffered gives 400.
            if (percentage >= 95) { //解决缓冲进度不能100%问题
                setSecondaryProgress(max)
                bottomProgress.secondaryProgress = bottomProgress.max
            } else {
                setSecondaryProgress(percentage * 10)
                bottomProgress.secondaryProgress = percentage * 10
            }
        }
        if (duration > 0) {
            playTimeView.text = "${PlayerUtils.stringForTime(postDealtPgs)} / ${PlayerUtils.stringForTime(postDeatDura)}"
        }
        totalTimeView.text = PlayerUtils.stringForTime(postDeatDura)
        currTimeView.text = PlayerUtils.stringForTime(postDealtPgs)
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
    /**
     * Handles user drags only. It previews the time relative to the window start without seeking:
     * progress 500 of 1000 over a 30000 ms window shows 15000 ms.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            return
        }
        var newPosition: Long? = null
        controlWrapper?.let {
            newPosition = if (maxDuration > 0 && startOffset < it.duration) {
                min(maxDuration.toLong() ,
                        it.duration - startOffset.toLong())
            } else {
                it.duration
            } * progress / this@VideoThreadView.seekBar.max
        }
        currTimeView.apply {
            newPosition?.apply {
                text = PlayerUtils.stringForTime(this.toInt())
            }
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        tracking = true
        controlWrapper?.run {
            stopProgress()
            stopFadeOut()
        }
    }

    /**
     * Converts the bar position back to player time by adding startOffset: 20000 + 30000 * 500 /
     * 1000 = 35000. isForward compares this with the position before the seek.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        controlWrapper?.run {
            val duration: Long = duration
            val newPosition =
                    if (maxDuration > 0 && startOffset < duration) {
                        (startOffset + min(
                                maxDuration.toLong(),
                                duration - startOffset.toLong()
                        ) * seekBar.progress / this@VideoThreadView.seekBar.max)
                    } else duration * seekBar.progress / this@VideoThreadView.seekBar.max
            val isForward = newPosition > currentPosition
            seekTo(newPosition)
            progressListener?.onSeekCompleted(isForward)
            startProgress()
            startFadeOut()
            // Lets the next STATE_BUFFERED resume playback after the seek.
            resumeAfterSeek = true
        }
        // Reset even when no ControlWrapper is attached, so setProgress resumes normal updates.
        tracking = false
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The progress area reacts only when isAdType is false, while the seek bar reacts in both
        // cases.
        if ((!isAdType && R.id.lyt_progress == v.id)
            || R.id.seekBar == v.id) {
            controlWrapper?.let {
                // A duration under 1 ms returns false before seeking mode can change.
                if (it.duration < 1) return false
            }

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> setSeekingMode(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setSeekingMode(false)
            }
            // The progress area keeps the gesture so that its UP or CANCEL also arrives here.
            if (R.id.lyt_progress == v.id) return true
        }
        // Otherwise false, so the SeekBar still receives and handles the touch itself.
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
                return true
            }
            MotionEvent.ACTION_UP -> {
                val endX = event.x.toInt()
                val endY = event.y.toInt()
                val disX = abs(endX - downX)
                val disY = abs(endY - downY)
                if (disX < 1 && disY < 1) {
                    performClick()
                }
            }
        }
        return false
    }


    /**
     * Receives seeking-mode switches, the seek direction after a drag, and every unskipped
     * progress update in raw player milliseconds.
     */
    interface OnProgressListener {
        fun onSeekingChanged(isSeeking: Boolean)
        fun onSeekCompleted(isForward: Boolean)
        fun onProgressUpdate(duration: Int, position: Int)
    }

    fun setOnProgressListener(listener: OnProgressListener) {
        progressListener = listener
    }

    /**
     * Seeking mode shows the separate current and total labels over a 14 dp bar, while normal mode
     * shows the combined text over a 1 dp bar. The listener hears true after the views change and
     * false before.
     */
    fun setSeekingMode(isSeeking: Boolean) {
        if (isSeeking) {
            timeLayout.visibility = VISIBLE
            playTimeView.visibility = GONE
            setSeekBarHeight(PlayerUtils.dp2px(context, 14f))
            progressListener?.onSeekingChanged(true)
        } else {
            progressListener?.onSeekingChanged(false)
            timeLayout.visibility = GONE
            playTimeView.visibility = VISIBLE
            setSeekBarHeight(PlayerUtils.dp2px(context, 1f))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Player time in ms where the window begins. It applies only while maxDuration is positive,
     * and a maxDuration of 0 turns the window off.
     */
    var startOffset = 0


    var maxDuration = 0
    /**
     * A raw player position in ms, checked only while the window is active.
     */
    var pauseThreshold = 0

    private var resumeAfterSeek = false
    /**
     * Set through setIsAdType. When true, touches on the progress area no longer switch seeking
     * mode.
     */
    private var isAdType = false
    fun setIsAdType(isAdType: Boolean) {
        this.isAdType = isAdType
    }
}
