/*
 * Adds a custom control bar with bitrate, speed, source, episode and danmaku labels on top of the
 * library's VodControlView. The superclass drives it through onPlayStateChanged,
 * onPlayerStateChanged, onVisibilityChanged, setProgress and onStopTrackingTouch. Each of these
 * overrides first lets the base class update its own views, then adjusts this layout. Taps go out
 * through controlListener, bitrateListener or the listener objects set in init. Flags such as
 * inFullScreen, isLandscapeVideo and bitrateSet are written by the state callbacks and
 * setBitrateName and read later by click handlers, so what a click reports depends on the last
 * state callback.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.net.util.DimensionUtils
import com.ui.action.ClickActionListener
import com.dispatch.ClickDispatcher
import com.player.action.BitrateClickListener
import com.solrenix.film.video.R
import com.calnodor.ext.ClickListenerUtil
import com.ui.listener.CategoryClickListener
import xyz.doikki.videocontroller.component.VodControlView

open class XuVodControlBitrateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : VodControlView(context, attrs, defStyleAttr) {

    companion object {
        // Read (and unused) by the shared click listeners before they cast to this view.
        const val DEFAULT_FLAG = 0
        const val viewState = 0
    }

    /**
     * Each view property is looked up after the superclass constructor has run. Every id must
     * exist in the layout from getLayoutId, since a missing id makes findViewById return null and
     * the non-null property then throws at construction.
     */
    val seekBar: SeekBar = findViewById(R.id.seekBar)
    /**
     * When false, the center layout stays hidden and is no longer driven by play state, visibility
     * changes or the side-control logic; set through setShowCenter.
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
    val speedText: TextView = findViewById(R.id.xu_txt_speed)
     val bitrateText: TextView = findViewById(R.id.xu_txt_bitrate)
     val bitrateText2: TextView = findViewById(R.id.xu_txt_bitrate2)


     val barrageToggle: ImageView = findViewById(R.id.xu_img_dan)
     val barrageText: TextView = findViewById(R.id.xu_txt_dan)

    /**
     * Set to true at the end of init, then recomputed from the video's width and height on each
     * STATE_PLAYING; read by the source label and by the fullscreen seek-button rule.
     */
    @JvmField
    var isLandscapeVideo: Boolean = false
    /**
     * Gates the resizing and relabelling of the danmaku label on STATE_PLAYING; written only
     * through participateInDanmuMode.
     */
    private var barrageEnabled: Boolean = false

    // The names the detail screen and the label listeners use: the barrage toggle and the send
    // label (hidden by SearchClearTask once its hide animation has run), the danmaku mode switch
    // (barrageEnabled), the skip-button switch (sideControlsEnabled) and the host's own fullscreen.
    val txtDanmu: ImageView get() = barrageToggle
    val lytSDanmu: TextView get() = barrageText
    @JvmField
    val hintView: TextView = barrageText
    var participateInDanmuMode: Boolean
        get() = barrageEnabled
        set(value) { barrageEnabled = value }
    var p2p: Boolean
        get() = sideControlsEnabled
        set(value) { sideControlsEnabled = value }
    var customFullScreen: Boolean = false


    /**
     * Decides whether onPlayerStateChanged manages the backward and forward buttons at all; false
     * by default, written through p2p.
     */
    private  var sideControlsEnabled: Boolean = false

    @JvmField
    var inFullScreen: Boolean = false

    /**
     * Becomes true on the first setBitrateName call and is never cleared here; outside fullscreen
     * it decides whether the bitrate label is shown.
     */
    private  var bitrateSet: Boolean=false

    /**
     * The episode, next and source views are needed only to attach listeners, so they are local.
     * The four buttons given this as listener are handled in onClick.
     */
    init {
        val episodeText: TextView = findViewById(R.id.xu_txt_episode)
        val nextButton: ImageView = findViewById(R.id.iv_next)
        val sourceText: TextView = findViewById(R.id.xu_txt_source)

        centerPlayButton.setOnClickListener(this)

        backwardButton.setOnClickListener(this)
        forwardButton.setOnClickListener(this)

        settingPlayButton.setOnClickListener(this)
        nextButton.setOnClickListener(CategoryClickListener(this, 1))
        // Reads inFullScreen and isLandscapeVideo at tap time, so it reports what the last
        // onPlayerStateChanged and STATE_PLAYING left; nothing is sent while no control listener
        // is set.
        sourceText.setOnClickListener { controlListener?.onBitrateClick(inFullScreen, isLandscapeVideo) }
        // Sends the stored currentIndex and currentBitrate; setBitrateName updates only the
        // bitrate, so the index stays whatever a caller last assigned.
        episodeText.setOnClickListener { bitrateListener?.onBitrateChange(currentIndex, currentBitrate) }
        speedText.setOnClickListener(ClickDispatcher(this, 3))
        bitrateText.setOnClickListener(ClickActionListener(this, 3))
        bitrateText2.setOnClickListener(BitrateClickListener(this))
        // The toggle's selected state is the on/off flag. Turning it on makes the label visible
        // before its show animation starts, while turning it off only starts the hide animation
        // and leaves the hiding to the delayed check.
        ClickListenerUtil.setOnClick(barrageToggle) { v ->
            val newSelected = !barrageToggle.isSelected
            v.isSelected = newSelected
            if (newSelected) {
                barrageText.visibility = View.VISIBLE
                val showAnim = AnimationUtils.loadAnimation(context, R.anim.barrage_show)
                barrageText.startAnimation(showAnim)
            } else {
                val hideAnim = AnimationUtils.loadAnimation(context, R.anim.barrage_hide)
                barrageText.startAnimation(hideAnim)
                // finish hiding once the hide animation has run, unless danmaku is switched on again
                barrageText.postDelayed({ if (!barrageToggle.isSelected) hintView.visibility = View.GONE }, 300)
            }
            // Reported after the label handling, with the new state.
            controlListener?.onBarrageToggled(newSelected)
        }
        ClickListenerUtil.setOnClick(barrageText) {
            controlListener?.onBarrageClick()
        }

        // Treats the video as landscape until STATE_PLAYING measures its real size.
        isLandscapeVideo = true
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_vod_control_bitrate
    }

    /**
     * The superclass handles its own views first. The branches cover only the buttons registered
     * with this in init, and each seek is reported to the listener after it has been requested.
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
            // Example: at 40000 ms the target is 25000. At 10000 ms it would be -5000, so playback
            // goes to 0, and at exactly 15000 ms it also ends at 0.
            if (backPos > 0) {
                mControlWrapper.seekTo(backPos)
            } else {
                mControlWrapper.seekTo(0)
            }
            controlListener?.onSeek(false)
        } else if (id == R.id.iv_forward) {
            // jump ahead 15 seconds, not past the end
            val duration: Long = mControlWrapper.duration
            val forwardPos: Long = mControlWrapper.currentPosition + 15000
            // Example: duration 100000 at 90000 ms gives 105000, which is not below the duration,
            // so the seek goes to 100000. If the duration reads 0, any target is larger and the
            // seek goes to 0.
            if (duration > forwardPos) {
                mControlWrapper.seekTo(forwardPos)
            } else {
                mControlWrapper.seekTo(duration)
            }
            controlListener?.onSeek(true)


        }
    }


    /**
     * The setting play button is selected while playing and cleared on pause. While buffering it
     * follows isPlaying, and idle or error leave it unchanged.
     */
    final override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)

        when (playState) {
            xyz.doikki.videoplayer.player.VideoView.STATE_IDLE, xyz.doikki.videoplayer.player.VideoView.STATE_ERROR -> {}
            xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING -> {
                settingPlayButton.setSelected(true)
                // videoSize is read as width then height, and width must strictly exceed height.
                // So 1920 by 1080 is landscape, while 720 by 1280, a square or 0 by 0 counts as
                // portrait.
                if (mControlWrapper != null) {
                    val size = mControlWrapper.videoSize
                    val width = size[0]
                    val height = size[1]
                    isLandscapeVideo = width > height

                    // Only with danmaku mode on is the label resized: 260 by 24 dp with the longer
                    // text for landscape, 50 by 24 dp with the shorter text for portrait. This is
                    // re-applied on every STATE_PLAYING.
                    if (barrageEnabled) {
                        if (isLandscapeVideo) {
                            val params = barrageText.layoutParams
                            params.width = DimensionUtils.dpToPx(resources, 260).toInt()
                            params.height = DimensionUtils.dpToPx(resources, 24).toInt()
                            barrageText.layoutParams = params
                            barrageText.text = "一起发弹幕聊聊呗"
                        } else {
                            val params = barrageText.layoutParams
                            params.width = DimensionUtils.dpToPx(resources, 50).toInt()
                            params.height = DimensionUtils.dpToPx(resources, 24).toInt()
                            barrageText.layoutParams = params
                            barrageText.text = "发弹幕"
                        }
                    }
                }
            }

            xyz.doikki.videoplayer.player.VideoView.STATE_PAUSED -> settingPlayButton.setSelected(false)
            xyz.doikki.videoplayer.player.VideoView.STATE_BUFFERING, xyz.doikki.videoplayer.player.VideoView.STATE_BUFFERED -> settingPlayButton.setSelected(mControlWrapper.isPlaying)
        }


        // The center play button mirrors the same states only while the center is in use; idle
        // matches no branch and leaves it unchanged.
        if (showCenter) {
            when (playState) {
                xyz.doikki.videoplayer.player.VideoView.STATE_ERROR -> {}
                xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING -> centerPlayButton.setSelected(
                    true
                )

                xyz.doikki.videoplayer.player.VideoView.STATE_PAUSED -> centerPlayButton.setSelected(
                    false
                )

                xyz.doikki.videoplayer.player.VideoView.STATE_BUFFERING, xyz.doikki.videoplayer.player.VideoView.STATE_BUFFERED -> centerPlayButton.setSelected(
                    mControlWrapper.isPlaying
                )
            }
        }

    }

    /**
     * Float.toString formats the value, so 1.5f shows as 1.5X and 1f as 1.0X.
     */
    @SuppressLint("SetTextI18n")
    fun setSpeed(speed: Float) {
        speedText.text = speed.toString() + "X"
    }

    /**
     * Example: with 720P outside fullscreen, both labels show that text; in fullscreen only the
     * second label is shown. The name is also stored as currentBitrate and selectedItem, while
     * currentIndex is left unchanged.
     */
    fun setBitrateName(bitrateName: String) {
        this.bitrateSet = true
        bitrateText.visibility = if (inFullScreen) View.GONE else View.VISIBLE
        val visibility = if (!bitrateSet)  View.GONE else View.VISIBLE
        bitrateText2.visibility = visibility
        bitrateText.text = bitrateName
        bitrateText2.text = bitrateName
        currentBitrate = bitrateName
        selectedItem = bitrateName
    }

    /**
     * Turning the center off hides its layout at once. Turning it on shows nothing until the next
     * onVisibilityChanged with isVisible true.
     */
    fun setShowCenter(show: Boolean) {
        this.showCenter = show
        if (!showCenter) {
            centerLayout.visibility = View.GONE
        }
    }

    /**
     * Records fullscreen for the click handlers and setBitrateName, then swaps the bar. Fullscreen
     * hides the bitrate label, play button and fullscreen button and shows the setting layout. Any
     * other state reverses this, showing the bitrate label only once a name has been set.
     */
    final override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)


        inFullScreen = playerState == xyz.doikki.videoplayer.player.VideoView.PLAYER_FULL_SCREEN

        val  mFullSettingLayout = settingLayout
        val mFullscreenButton = fullscreenButton
        val mPlayButton = playButton
        val mBitrateText = bitrateText
        if (playerState == xyz.doikki.videoplayer.player.VideoView.PLAYER_FULL_SCREEN) {
            mBitrateText.visibility = GONE
            mPlayButton.visibility = GONE
            mFullscreenButton.visibility = GONE
            mFullSettingLayout.visibility = VISIBLE

        } else {
            val visibility = if (bitrateSet)  VISIBLE else GONE

            mBitrateText.visibility = visibility
            mPlayButton.visibility = VISIBLE
            mFullscreenButton.visibility = VISIBLE
            mFullSettingLayout.visibility = GONE

        }

        // The seek buttons change only when side controls and the center are both on; otherwise
        // they keep their current visibility. Fullscreen shows them only for a video measured as
        // landscape on the last STATE_PLAYING.
        if (sideControlsEnabled && showCenter) {
            val mForwardButton = forwardButton
            val mBackwardButton = backwardButton
            if (playerState == xyz.doikki.videoplayer.player.VideoView.PLAYER_FULL_SCREEN) {
                mBackwardButton.visibility = if (isLandscapeVideo) VISIBLE else GONE
                mForwardButton.visibility = if (isLandscapeVideo) VISIBLE else GONE

            } else {
                mBackwardButton.visibility = View.VISIBLE
                mForwardButton.visibility = View.VISIBLE
            }
        }

    }


    /**
     * The center layout follows the controller's shown or hidden state and starts the same
     * animation the superclass received, when one is given.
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
     * Every call site uses a safe call, so with no listener the seek, label, danmaku and progress
     * events are dropped.
     */
    @JvmField
    var controlListener: BitrateControlListener? = null

    // The bitrate labels' listener: the label listeners read the shown bitrate and its index.
    @JvmField
    var bitrateListener: BitrateListener? = null
    /**
     * Passed with currentBitrate to onBitrateChange when the episode label is tapped; no code in
     * this class changes it.
     */
    @JvmField
    var currentIndex: Int = 0
    /**
     * Empty until the first setBitrateName call.
     */
    @JvmField
    var currentBitrate: String = ""
    @JvmField
    var selectedItem: String = ""
    @JvmField
    var selectedPosition: Int = 0

    interface OnBitrateChangeListener {
        fun onBitrateChange(index: Int, bitrate: String)
    }

    interface BitrateListener : OnBitrateChangeListener {
        fun onCancel()

        fun onBitrateSelected(bitrate: String, position: Int)
    }

    /**
     * Only onBitrateClick and onSpeedClick have default bodies, so an implementation must supply
     * every other method.
     */
    interface BitrateControlListener {
        fun onSeek(isForward: Boolean)

        // The source label (ActionClickListener) and the speed label (com.dispatch.ClickDispatcher)
        // hand on the fullscreen and landscape flags.
        fun onBitrateClick(isFullScreen: Boolean, isLandscape: Boolean) {}

        fun onSpeedClick(isFullScreen: Boolean, isLandscape: Boolean) {}

        fun onOrientationChanged(isLandscape: Boolean, isFullScreen: Boolean)

        fun onHide()

        fun onBarrageClick()

        fun onVisibilityChanged3(isVisible: Boolean, animate: Boolean)

        fun onFullScreenChanged(isFullScreen: Boolean, isAutoToLandscape: Boolean)

        fun onBarrageToggled(enabled: Boolean)

        fun onLockChanged(shouldLock: Boolean, landscape: Boolean)

        fun onProgressChanged(duration: Int, position: Int)
    }

    /**
     * Same as assigning controlListener directly.
     */
    fun setOnControlListener(onControlListener: BitrateControlListener) {
        this.controlListener = onControlListener
    }


    /**
     * The direction is worked out before super performs the seek and changes currentPosition.
     * Duration is multiplied before dividing so the integer division keeps precision: with
     * duration 100000, progress 600 and max 1000, the target is 60000, which is forward from
     * 30000, whereas dividing first would give 0.
     */
    final override fun onStopTrackingTouch(seekBar: SeekBar) {
        val forward = mControlWrapper.duration * seekBar.progress / this.seekBar.max > mControlWrapper.currentPosition
        super.onStopTrackingTouch(seekBar)
        controlListener?.onSeek(forward)
    }


    /**
     * Forwards each progress update after the base class has applied it.
     */
    final override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        controlListener?.onProgressChanged(duration, position)
    }


    /** The player's control wrapper, as a field the shared Java click listeners read (set on attach). */
    @JvmField
    var controlWrapper: xyz.doikki.videoplayer.controller.ControlWrapper? = null

    /**
     * Also keeps the wrapper in the public field, so that field is null until attach runs.
     */
    override fun attach(controlWrapper: xyz.doikki.videoplayer.controller.ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
