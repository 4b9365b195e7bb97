package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.video.download.ShelfClickListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The player's cover before playback: a start button (startPlayView), the loading tip while the
 * video prepares (tipLayout), and the mobile-network warning whose button plays anyway
 * (netWarningView, ShelfClickListener kind 1). Hidden once the video plays.
 */
open class XuVodPrepareView(context: Context) : FrameLayout(context), IControlComponent {
    @JvmField
    var controlWrapper: ControlWrapper? = null

    @JvmField
    val startPlayView: View = TextView(context).apply {
        text = "▶"
        textSize = 36f
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    @JvmField
    val tipLayout: View = TextView(context).apply {
        text = "正在加载…"
        setTextColor(Color.WHITE)
        visibility = GONE
    }

    @JvmField
    val netWarningView: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.BLACK)
        visibility = GONE
        addView(TextView(context).apply { text = "正在使用移动网络"; setTextColor(Color.WHITE) })
        addView(TextView(context).apply {
            text = "继续播放"
            setTextColor(Color.WHITE)
            setOnClickListener(ShelfClickListener(this@XuVodPrepareView, 1))
        })
    }

    init {
        val center = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        addView(startPlayView, center)
        addView(tipLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(netWarningView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                visibility = VISIBLE
                bringToFront()
                startPlayView.visibility = VISIBLE
                tipLayout.visibility = GONE
                netWarningView.visibility = GONE
            }
            VideoView.STATE_PREPARING -> {
                visibility = VISIBLE
                startPlayView.visibility = GONE
                netWarningView.visibility = GONE
                tipLayout.visibility = VISIBLE
            }
            VideoView.STATE_START_ABORT -> {
                visibility = VISIBLE
                netWarningView.visibility = VISIBLE
                netWarningView.bringToFront()
            }
            else -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}
}
