package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.bratania.DispatchRunnable
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * The player's short tip line ("即将为您跳过片头", "即将自动播放下一集"): shown at the bottom left of
 * the video for a few seconds, then hidden again (DispatchRunnable kind 2).
 */
class XuVodTipView(context: Context) : FrameLayout(context), IControlComponent {
    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(0x99000000.toInt())
        setPadding(24, 12, 24, 12)
    }

    private var hideTip: Runnable? = null

    init {
        visibility = STATE
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START)
            .apply { setMargins(32, 0, 0, 160) })
    }

    override fun attach(controlWrapper: ControlWrapper) {}
    override fun getView(): View = this
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
    override fun onPlayStateChanged(playState: Int) {}
    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}

    /** Shows a tip for a few seconds (the film screen's call). */
    fun showTip(text: String) = showTip(this, text)

    companion object {
        /** The state HideTipRunnable reads before it hides the tip. */
        const val INITIAL_STATE = 0

        /** The tip's state while no tip is shown: hidden. */
        @JvmField
        val STATE = View.GONE

        /** How long a tip stays, in ms. */
        private const val SHOW_MILLIS = 3000L

        @JvmStatic
        fun showTip(view: XuVodTipView, text: String) {
            view.textView.text = text
            view.visibility = View.VISIBLE
            view.removeCallbacks(view.hideTip)
            val hide = DispatchRunnable(view, 2)
            view.hideTip = hide
            view.postDelayed(hide, SHOW_MILLIS)
        }

        @JvmStatic
        fun show(view: XuVodTipView, text: String) = showTip(view, text)
    }
}
