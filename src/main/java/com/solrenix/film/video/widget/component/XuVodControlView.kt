/*
 * Provides a custom control bar for on-demand playback, built on the library's VodControlView,
 * with speed, source and episode labels, a fullscreen setting layout and a center layout of play
 * and 15-second seek buttons. Each state callback runs the superclass first, then updates this
 * layout. Clicks and seeks go out through ControlListener, whose methods all have default bodies,
 * some forwarding to others. sizeCheckEnabled and showCenter together decide whether playback
 * measures the video for landscape and whether fullscreen changes manage the seek buttons, and
 * isLandscape is also passed to onFullScreen.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.episodes.EpisodeClickDispatcher
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import xyz.doikki.videocontroller.component.VodControlView

open class XuVodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : VodControlView(context, attrs, defStyleAttr) {

    companion object {
        // Read (and unused) by the shared click listeners before they cast to this view.
        const val DEFAULT_FLAG = 0
    }

    /**
     * Views are looked up after the superclass constructor has run. Each id must exist in the
     * layout from getLayoutId, or the non-null property throws at construction.
     */
    val seekBar: SeekBar = findViewById(R.id.seekBar)
    /**
     * When false, the center layout stays hidden and its play button, the landscape check and the
     * seek buttons are all left alone.
     */
    private  var showCenter: Boolean = true

     val centerLayout: LinearLayout = findViewById(R.id.lyt_center)
     val centerPlayButton: ImageView = findViewById(R.id.iv_play_center)
     val backwardButton: ImageView = findViewById(R.id.iv_backward)
     val forwardButton: ImageView = findViewById(R.id.iv_forward)


     val playButton: ImageView = findViewById(R.id.iv_play)
    val fullscreenButton: ImageView = findViewById(R.id.fullscreen)

     val settingLayout: LinearLayout = findViewById(R.id.lyt_setting)
     val settingPlayButton: ImageView = findViewById(R.id.iv_play_setting)
val sourceText: TextView = findViewById(R.id.xu_txt_source)

    val speedText: TextView = findViewById(R.id.xu_txt_speed)
    /**
     * True from init until a STATE_PLAYING, with size checking and the center both on, measures
     * the video; read by onFullScreen and the fullscreen seek-button rule.
     */
    var isLandscape: Boolean = false

    /**
     * Off by default; when on, playback measures orientation and fullscreen changes manage the
     * seek buttons.
     */
    var sizeCheckEnabled: Boolean = false

    init {
        val episodeText: TextView = findViewById(R.id.xu_txt_episode)
        val nextButton: ImageView = findViewById(R.id.iv_next)

        centerPlayButton.setOnClickListener(this)

        backwardButton.setOnClickListener(this)
        forwardButton.setOnClickListener(this)

        settingPlayButton.setOnClickListener(this)
        nextButton.setOnClickListener(EpisodeClickDispatcher(this, 2))
        // With the interface defaults, the source and speed labels both end in onNextClick, and
        // the episode label ends in onSelectEpisode through onControlClick and onSpeedClick.
        sourceText.setOnClickListener { controlListener?.onNextClick() }
        episodeText.setOnClickListener { controlListener?.onControlClick() }
        speedText.setOnClickListener { controlListener?.onOptionClick() }
        isLandscape = true
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_vod_control
    }

    /**
     * After the superclass's own handling, both play buttons toggle playback. The seek buttons
     * jump 15 s, clamped to the media, then report onSeek and onSeekEnd with the position read
     * right after the seek request.
     */
    final override fun onClick(v: View) {
        super.onClick(v)

        val id=v.id
        if (id == R.id.iv_play_setting) {
            mControlWrapper.togglePlay()
        } else if (id == R.id.iv_play_center) {
            mControlWrapper.togglePlay()
        } else if (id == R.id.iv_backward) {
            // jump back 15 seconds, not before the start
            val backPos: Long = mControlWrapper.currentPosition - 15000
            // Example: at 10000 ms the target of -5000 is clamped to 0; at 40000 ms it is 25000.
            if (backPos > 0) {
                mControlWrapper.seekTo(backPos)
            } else {
                mControlWrapper.seekTo(0)
            }
            controlListener?.onSeek(false)
            controlListener?.onSeekEnd(mControlWrapper.currentPosition)
        } else if (id == R.id.iv_forward) {
            // jump ahead 15 seconds, not past the end
            val duration: Long = mControlWrapper.duration
            val forwardPos: Long = mControlWrapper.currentPosition + 15000
            // Example: duration 100000 at 95000 ms gives 110000, so the seek stops at 100000. A
            // duration of 0 sends playback to 0.
            if (duration > forwardPos) {
                mControlWrapper.seekTo(forwardPos)
            } else {
                mControlWrapper.seekTo(duration)
            }
            controlListener?.onSeek(true)
            controlListener?.onSeekEnd(mControlWrapper.currentPosition)

        }
    }


    /**
     * The setting play button is selected while playing, cleared on pause and follows isPlaying
     * while buffering; idle and error change nothing.
     */
    final override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)

        when (playState) {
            xyz.doikki.videoplayer.player.VideoView.STATE_IDLE, xyz.doikki.videoplayer.player.VideoView.STATE_ERROR -> {}
            xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING -> {
                settingPlayButton.setSelected(true)
            }

            xyz.doikki.videoplayer.player.VideoView.STATE_PAUSED -> settingPlayButton.setSelected(false)
            xyz.doikki.videoplayer.player.VideoView.STATE_BUFFERING, xyz.doikki.videoplayer.player.VideoView.STATE_BUFFERED -> settingPlayButton.setSelected(mControlWrapper.isPlaying)
        }


        if (showCenter ) {
            when (playState) {
                xyz.doikki.videoplayer.player.VideoView.STATE_IDLE, xyz.doikki.videoplayer.player.VideoView.STATE_ERROR -> {}
                xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING ->{
                    // Width must strictly exceed height, so 1920 by 1080 is landscape, while 1080
                    // by 1920, a square or 0 by 0 is portrait.
                    if (sizeCheckEnabled && mControlWrapper != null) {
                        val size = mControlWrapper.videoSize
                        val width = size[0]
                        val height = size[1]
                        isLandscape = width > height
                    }

                    centerPlayButton.setSelected(  true)
                }

                xyz.doikki.videoplayer.player.VideoView.STATE_PAUSED -> centerPlayButton.setSelected(
                    false
                )

                xyz.doikki.videoplayer.player.VideoView.STATE_BUFFERING, xyz.doikki.videoplayer.player.VideoView.STATE_BUFFERED -> centerPlayButton.setSelected(
                    mControlWrapper.isPlaying
                )
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun setSpeed(speed: Float) {
        speedText.text = speed.toString() + "X"
    }


    /**
     * Turning the center off hides it at once; turning it on waits for the next visible
     * onVisibilityChanged.
     */
    fun setShowCenter(show: Boolean) {
        this.showCenter = show
        if (!showCenter) {
            centerLayout.visibility = View.GONE
        }
    }

    final override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)




        val  mFullSettingLayout = settingLayout
        val mFullscreenButton = fullscreenButton
        val mPlayButton = playButton

        // Each fullscreen report calls onFullScreen with the current isLandscape before the views
        // are swapped; leaving fullscreen sends no event.
        if (playerState == xyz.doikki.videoplayer.player.VideoView.PLAYER_FULL_SCREEN) {
            controlListener?.onFullScreen(isLandscape)

            mPlayButton.visibility = GONE
            mFullscreenButton.visibility = GONE
            mFullSettingLayout.visibility = VISIBLE

        } else {
            mPlayButton.visibility = VISIBLE
            mFullscreenButton.visibility = VISIBLE
            mFullSettingLayout.visibility = GONE

        }

        // The seek buttons change only with size checking and the center both on; in fullscreen
        // they appear only for a landscape video.
        if (sizeCheckEnabled && showCenter) {
            val mForwardButton = forwardButton
            val mBackwardButton = backwardButton
            if (playerState == xyz.doikki.videoplayer.player.VideoView.PLAYER_FULL_SCREEN) {
                mBackwardButton.visibility = if (isLandscape) VISIBLE else GONE
                mForwardButton.visibility = if (isLandscape) VISIBLE else GONE

            } else {
                mBackwardButton.visibility = VISIBLE
                mForwardButton.visibility = VISIBLE
            }
        }

    }


    /**
     * The center layout follows the controller's visibility, reusing the superclass's animation
     * when one is given.
     */
    final override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        if (showCenter) {
            val mCenterLayout = centerLayout
            if (isVisible) {
                mCenterLayout.visibility = View.VISIBLE
                if (anim != null) {
                    mCenterLayout.startAnimation(anim)
                }
            } else {
                mCenterLayout.visibility = View.GONE
                if (anim != null) {
                    mCenterLayout.startAnimation(anim)
                }
            }
        }
    }



    /**
     * Every call is a safe call, so with no listener the events are dropped.
     */
    @JvmField
    var controlListener: ControlListener? = null

    /**
     * Every method has a body, so an implementer overrides only what it needs. Because of the
     * default chain, overriding onSpeedClick changes what the episode label does, and overriding
     * onNextClick changes what both the speed and source labels do.
     */
    interface ControlListener {
        fun onSeek(isForward: Boolean) {}

        // The speed label's listener (SecurityConfirmClickListener) calls onOptionClick and the
        // episode label's (TimelineClickListener) onControlClick: they reach the speed and episode
        // handlers, onNextClick and onSpeedClick, as PlayerControlListener implements them.
        fun onOptionClick() = onNextClick()

        fun onControlClick() = onSpeedClick()

        fun onIdle() {}

        // The offline player's (VodPlayerActivity) form of the listener: the episode list asked
        // for, an episode picked, a seek ended (at the player's position), full screen entered.
        fun onSelectEpisode() {}

        fun onEpisode(episodeItem: VodEpisodeItem) {}

        fun onSeekEnd(pos: Long) {}

        fun onFullScreen(isLandscape: Boolean) {}

        fun onHide() {}

        // The episode list's handler (as PlayerControlListener reads it): the offline player's onSelectEpisode.
        fun onSpeedClick() = onSelectEpisode()
        fun onNextClick() {}
        fun onEpisodeClick() {}

        fun onProgressChanged(duration: Int, position: Int) {}
    }

    fun setOnControlListener(onControlListener: ControlListener) {
        this.controlListener = onControlListener
    }


    /**
     * The direction is found before super seeks, so the target is compared with the old position.
     * With duration 100000, progress 250 and max 1000, the target is 25000, behind 40000, so
     * onSeek gets false. onSeekEnd gets the position read after the seek.
     */
    final override fun onStopTrackingTouch(seekBar: SeekBar) {
        val forward = mControlWrapper.duration * seekBar.progress / this.seekBar.max > mControlWrapper.currentPosition
        super.onStopTrackingTouch(seekBar)
        controlListener?.onSeek(forward)
        controlListener?.onSeekEnd(mControlWrapper.currentPosition)
    }

    /**
     * Reports each progress update after the base class has applied it.
     */
    final override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        controlListener?.onProgressChanged(duration, position)

    }


    /** The player's control wrapper, as a field the shared Java click listeners read (set on attach). */
    @JvmField
    var controlWrapper: xyz.doikki.videoplayer.controller.ControlWrapper? = null

    /**
     * Mirrors the base class's wrapper into the public field, which is null before attach.
     */
    override fun attach(controlWrapper: xyz.doikki.videoplayer.controller.ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
