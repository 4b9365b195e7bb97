package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 加载中：片名、加载提示和当前清晰度（多个清晰度时可点开切换），直到开始播放。
 */
class XuVodLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    @JvmField
    var controlWrapper: ControlWrapper? = null

    private val titleText = text(16f)
    private val tipText = text(12f)
    private val bitrateText = text(12f)

    init {
        setBackgroundColor(Color.BLACK)
        val center = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ProgressBar(context))
            addView(titleText)
            addView(tipText)
            addView(bitrateText)
        }
        addView(center, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        reset()
    }

    private fun text(size: Float) = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = size
        gravity = Gravity.CENTER
    }

    fun setTitle(title: CharSequence?) {
        titleText.text = title
    }

    fun setTip(tip: CharSequence?) {
        tipText.text = tip
        tipText.visibility = if (tip.isNullOrEmpty()) GONE else VISIBLE
    }

    /** The bitrate being loaded; it opens the bitrate choice only when there are several. */
    fun setBitrate(name: String, multiple: Boolean) {
        bitrateText.text = name
        bitrateText.visibility = if (name.isEmpty()) GONE else VISIBLE
        bitrateText.isEnabled = multiple
    }

    fun setBitrateClick(listener: OnClickListener) {
        bitrateText.setOnClickListener(listener)
    }

    /** Back to the bare loading state of a new film or episode: no tip, no bitrate, shown. */
    fun reset() {
        setTip(null)
        setBitrate("", false)
        showContent()
    }

    fun showContent() {
        visibility = VISIBLE
        bringToFront()
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_PREPARING -> showContent()
            else -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
