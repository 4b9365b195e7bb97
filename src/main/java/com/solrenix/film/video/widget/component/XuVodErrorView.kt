/*
 * Shows an overlay when playback fails and hides it again at STATE_IDLE; its status button asks
 * the attached ControlWrapper to replay. It records full-screen mode from player states and the
 * video's orientation on STATE_PLAYING, so the bitrate label's click callback receives both. Its
 * touch handling keeps the parent from intercepting a touch until the touch moves past the touch
 * slop.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.calnodor.ext.ClickListenerUtil
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

open class XuVodErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0
):FrameLayout(context, attrs, defStyleAttr),IControlComponent {

    /**
     * Null until attach; the status button's click does nothing before then.
     */
    @JvmField var controlWrapper: ControlWrapper? = null

    private var fullScreen = false
    private var lastTouchY = 0f
    private var lastTouchX = 0f
    private val siteButton : TextView
    private val bitrateText : TextView
    /**
     * Stays true until the first STATE_PLAYING reports a video size.
     */
    private var landscape = true
    init {
        val layout = R.layout.layout_video_dk_vod_error
        initView(context,layout)

        // Runs after initView, since it looks up views in the inflated layout.
        initListener()
        siteButton = findViewById(R.id.btn_site)
        bitrateText = findViewById(R.id.xu_txt_bitrate)
        // Being clickable makes the overlay consume taps instead of passing them to the views
        // beneath it.
        isClickable = true
    }

    protected fun initView(context: Context,layout: Int) {
        // Starts hidden; only STATE_ERROR shows it.
        visibility = View.GONE
        val resId = layout
        LayoutInflater.from(context).inflate(resId, this, true)
    }

    private fun initListener() {
        findViewById<View>(R.id.status_btn).setOnClickListener {
            controlWrapper?.run {
                replay(true)
            }
        }
        val playerText: TextView = findViewById(R.id.txt_player)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper

    }

    override fun getView(): View? = this
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> visibility = View.GONE
            VideoView.STATE_ERROR -> {
                // Raised above its sibling views so the error covers the other components.
                bringToFront()
                visibility = View.VISIBLE
            }
        }
        if (playState == VideoView.STATE_PLAYING) {
            controlWrapper?.let { controlWrapper ->
                val ratio = controlWrapper.videoSize
                // Width above height means landscape: for example, [1920, 1080] gives true, while
                // equal sides give false.
                landscape = ratio[0] > ratio[1]
            }
        }

    }
    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playerState: Int) {
        // Every other player state sets it to false.
        fullScreen = playerState == VideoView.PLAYER_FULL_SCREEN
    }

    override fun setProgress(duration: Int, position: Int) {

    }
    override fun onLockStateChanged(isLocked: Boolean) {
    }



    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                lastTouchY = ev.y
                // The parent cannot intercept from the first touch on, so small movements stay
                // with this view.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

                val absDeltaX = kotlin.math.abs(ev.x - lastTouchX)
                val absDeltaY = kotlin.math.abs((ev.y - lastTouchY))

                // Once either axis moves beyond the slop, for example 10 px against a slop of 8,
                // the parent may intercept again.
                if (absDeltaX > touchSlop || absDeltaY > touchSlop) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setSite(onClickListener: () -> Unit) {
        siteButton.visibility = View.VISIBLE
        ClickListenerUtil.setDebouncedClick(2000L, siteButton) {
            onClickListener()
        }
    }

    /** The quality that plays; the label takes clicks only when there is more than one. */
    fun setBitrate(name: String, multiple: Boolean) {
        bitrateText.text = name
        // An empty name hides the label.
        bitrateText.visibility = if (name.isEmpty()) GONE else VISIBLE
        bitrateText.isEnabled = multiple
    }

    fun setBitrateClick(onClickListener: (Boolean,Boolean) -> Unit) {
        ClickListenerUtil.setDebouncedClick(2000L, bitrateText) {
            // Reads fullScreen and landscape at click time, not when the listener is set.
            onClickListener(fullScreen,landscape)
        }
    }
}
