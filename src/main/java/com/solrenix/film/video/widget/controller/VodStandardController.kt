/*
 * Extends the standard VOD controller with a long-press speed-up, orientation handling based on
 * the video's aspect, and a top inset for portrait video under a display cutout. A long press
 * raises the speed and shows a tip. The next finger lift or cancel in onTouchEvent restores the
 * saved speed. The speedingUp flag links these two steps and is reset on each new touch in onDown.
 * When inductionWidth is set, onPlayStateChanged records whether the video is wider than tall, and
 * onOrientationChanged and onPlayerStateChanged read that flag.
 */
package com.solrenix.film.video.widget.controller

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.widget.TextView
import androidx.annotation.AttrRes
import com.b.bk.BKLinearLayout
import com.solrenix.film.video.R
import com.video.settings.VodSettings
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class VodStandardController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : StandardVideoController(context, attrs, defStyleAttr) {
    private var visibilityListener: VisibilityListener? = null
    var inductionWidth = false
    private var speedingUp = false

    /**
     * These views are looked up while the object is being built, so the layout must already hold
     * these ids, or the non-null properties fail at creation.
     */
    private val tipLayout: BKLinearLayout = findViewById(R.id.lyt_tip)
    private val tipText: TextView = findViewById(R.id.txt_tip)
    private var landscape = true

    override fun onDown(e: MotionEvent): Boolean {
        speedingUp = false
        mControlWrapper?.speed
        return super.onDown(e)
    }

    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
        val wrapper = mControlWrapper ?: return
        // Returns early while a speed-up is already on, while the controls are locked, or when
        // PlayerUtils.isEdge reports the press at the screen edge.
        if (speedingUp || isLocked() || PlayerUtils.isEdge(context, e)) return
        speedingUp = true
        val selectedIndex = VodSettings.VodSettingStore.pressSpeedIndex
        // An index missing from speedByIndex falls back to 1.25. A mapped 2.0 shows the tip as
        // 长按加速中 2.0X.
        val speed = VodSettings.speedByIndex[selectedIndex] ?: 1.25f
        tipLayout.visibility = VISIBLE
        tipText.text = "长按加速中 ${speed}X"
        wrapper.setSpeed(speed)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (speedingUp) {
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val wrapper = mControlWrapper!!
                    // Restores the speed stored in VodSettings, not whatever speed was in use
                    // before the press.
                    wrapper.setSpeed(VodSettings.speed)
                    speedingUp = false
                    tipLayout.visibility = GONE
                }
            }
        }
        return super.onTouchEvent(event)
    }


    override fun onOrientationChanged(orientation: Int) {
        // For portrait videos, the superclass does not react to device rotation.
        if (!landscape) return
        super.onOrientationChanged(orientation)
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        if (playState == VideoView.STATE_PLAYING) {
            if (mLoadingProgress.visibility == VISIBLE) {
                mLoadingProgress.visibility = GONE
            }
        }

        if (inductionWidth && playState == VideoView.STATE_PLAYING) {
            mControlWrapper?.let {
                val videoSize = it.videoSize
                landscape = videoSize[0] > videoSize[1]
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        if (inductionWidth && !landscape && mActivity != null && hasCutout()) {
            if (playerState == VideoView.PLAYER_FULL_SCREEN) {
                setPadding(0, getCutoutHeight(), 0, 0)
            } else {
                setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        visibilityListener?.onVisibilityChanged4(isVisible)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_vod_standard
    }

    fun setVisibilityListener(listener: VisibilityListener?) {
        visibilityListener = listener
    }

    fun interface VisibilityListener {
        fun onVisibilityChanged4(isVisible: Boolean)
    }

}
