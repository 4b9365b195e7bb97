package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.calnodor.ext.ClickListenerUtil
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * 投屏中：盖住播放器，显示投到的电视，可换设备或退出投屏。
 */
class XuVodCastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    @JvmField
    var controlWrapper: ControlWrapper? = null

    private val titleText = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }
    private val selectButton = button("换设备")
    private val exitButton = button("退出投屏")

    init {
        visibility = GONE
        setBackgroundColor(Color.BLACK)
        isClickable = true
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(selectButton)
            addView(exitButton)
        }
        val center = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(titleText)
            addView(buttons)
        }
        addView(center, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun button(label: String) = TextView(context).apply {
        text = label
        setTextColor(Color.WHITE)
        setPadding(24, 12, 24, 12)
    }

    /** Shows the view over the player, naming the TV (empty while one is being chosen). */
    fun setTitle(deviceName: String) {
        titleText.text = if (deviceName.isEmpty()) "投屏中" else "正在投屏到 $deviceName"
        visibility = VISIBLE
        bringToFront()
    }

    fun setSelectDeviceListener(listener: OnClickListener) {
        selectButton.setOnClickListener(listener)
    }

    fun setExitListener(action: () -> Unit) {
        val exit = VodCastCancelListener(this, action)
        ClickListenerUtil.setOnClickListener(exitButton) { exit.invoke(it) }
    }

    fun reset() {
        titleText.text = ""
        visibility = GONE
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
