/*
 * Live-stream error overlay that appears when the controller reports STATE_ERROR. It hides again
 * on STATE_IDLE, or when its retry button is tapped, which also asks the attached wrapper to
 * replay. It consumes clicks so touches don't reach the views beneath. Its touch dispatch blocks
 * parent interception until the finger moves past the touch slop. setSite reveals an optional site
 * button with a click interval, and the remaining controller callbacks are ignored.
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
import com.clickutil.setIntervalClickListener
import com.solrenix.film.video.R
import kotlin.math.abs
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 错误页面
 *
 */
open class XuLiveErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Set by attach. The retry handler uses a safe call, so before attach a tap only hides the
     * view.
     */
    @JvmField var controlWrapper: ControlWrapper? = null
    private val playerText: TextView
    private val siteButton: TextView
    /**
     * Position of the last ACTION_DOWN, used to measure how far the finger has moved since.
     */
    private var downX = 0f
    private var downY = 0f
    @JvmField var errorShown = false

    init {
        val resId = R.layout.layout_video_dk_live_error
        visibility = View.GONE
        LayoutInflater.from(context).inflate(resId, this, true)
        // The retry button (RetryClickListener's kind for this view) hides the view and replays.
        findViewById<View>(R.id.status_btn).setOnClickListener { visibility = View.GONE; controlWrapper?.replay(false) }
        playerText = findViewById(R.id.txt_player)
        siteButton = findViewById(R.id.btn_site)
        //为了防止触摸到下面的内容
        isClickable = true
    }

    /**
     * Returning super's result keeps normal click handling; this override only changes whether the
     * parent may intercept.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // 按下时禁止父布局拦截，滑动超过阈值后再放开
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val absDeltaX = abs(ev.x - downX)
                val absDeltaY = abs(ev.y - downY)
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
                // Example: with a slop of 16 px, a 20 px horizontal move lets the parent intercept
                // again, while smaller moves in both directions keep the gesture here.
                if (absDeltaX > touchSlop || absDeltaY > touchSlop) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onPlayStateChanged(playState: Int) {
        // Other states leave visibility unchanged, so a shown error stays up until idle or retry.
        when (playState) {
            VideoView.STATE_ERROR -> {
                // Brought to the front before being shown so it covers the other layers.
                bringToFront()
                visibility = View.VISIBLE
            }
            VideoView.STATE_IDLE -> {
                visibility = View.GONE
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }


    override fun setProgress(duration: Int, position: Int) {

    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playerState: Int) {
    }

    companion object {
        /** 闲置状态 */
        const val STATE_IDLE = 0
    }

    /**
     * 显示站点按钮并设置点击回调
     */
    fun setSite(onClickListener: () -> Unit) {
        siteButton.visibility = View.VISIBLE
        // Passes a 2000 ms interval to setIntervalClickListener along with the button and a
        // wrapper around the caller's callback.
        setIntervalClickListener(2000L, siteButton) {
            onClickListener.invoke()
        }
    }
}
