package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.callatra.sections.ExitClickListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 短视频全屏标题栏：返回和标题，只在全屏且控制栏显示时出现。Written from its callers (the full-screen
 * video screens and ExitClickListener, whose kind 3 is the default back: leave full screen).
 */
class XuVideoTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    @JvmField
    var controlWrapper: ControlWrapper? = null

    private val backButton = TextView(context).apply {
        text = "返回"
        setTextColor(Color.WHITE)
        setPadding(0, 0, 24, 0)
        setOnClickListener(ExitClickListener(this@XuVideoTitleView, 3))
    }
    private val titleText = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        visibility = GONE
        val bar = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(0x80000000.toInt())
            setPadding(24, 12, 24, 12)
            addView(backButton)
            addView(titleText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    fun setTitle(title: CharSequence?) {
        titleText.text = title
    }

    fun setBackOnClickListener(listener: OnClickListener) {
        backButton.setOnClickListener(listener)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (controlWrapper?.isFullScreen != true) return
        visibility = if (isVisible) VISIBLE else GONE
        if (anim != null) startAnimation(anim)
    }

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            if (controlWrapper?.isShowing == true) visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {
        if (isLocked) visibility = GONE
    }
}
