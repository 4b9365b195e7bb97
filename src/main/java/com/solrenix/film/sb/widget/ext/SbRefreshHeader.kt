/*
 * A pull-to-refresh header for SmartRefreshLayout that stacks an animated progress image above a
 * small status label in a centered vertical layout. The refresh layout drives it through the
 * RefreshHeader callbacks. Only state changes and finishing touch the view, and they do so by
 * swapping the label text. The drag, move, release and color callbacks leave the view unchanged.
 * The header asks to be scaled with the drag and to stay visible for 500 ms after finishing.
 */
package com.solrenix.film.sb.widget.ext

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import coil.load
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.net.util.DimensionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.quateria.k23.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@SuppressLint("RestrictedApi")
class SbRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), RefreshHeader {

    private val tips = listOf(
        "评论区广告勿信，注意财产安全",
        "好东西当然要分享，邀请好友一起看视频吧",
        "不担保APP内广告真实性，请谨慎交易",
        "海量影视资源，每日上新"
    )
    private val ivProgress = AppCompatImageView(context)
    private val tipText = AppCompatTextView(context)

    init {
        // Reads android:textColor from the XML attributes, falling back to the given default when
        // it is unset or the view is built in code.
        val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor))
        val textColor = ta.getColor(0, 0xFF999999.toInt())
        // The TypedArray has to be recycled once the color is read, before any other
        // styled-attribute lookup.
        ta.recycle()

        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        ivProgress.load(R.mipmap.gif_refresh)

        tipText.setTextColor(textColor)
        tipText.textSize = 12f

        // The image is fixed at 46dp square, converted to pixels for the current display density.
        addView(
            ivProgress,
            LayoutParams(
                DimensionUtils.dpToPx(resources, 46).toInt(),
                DimensionUtils.dpToPx(resources, 46).toInt()
            )
        )
        addView(tipText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = DimensionUtils.dpToPx(resources, 10f).toInt()
        })
        // 80dp minimum height keeps room for the image plus the label and its 10dp bottom margin.
        minimumHeight = DimensionUtils.dpToPx(resources, 80f).toInt()
    }

    override fun getView() = this

    /**
     * Pulling and idle clear the label, so only the image shows while dragging. Refreshing and
     * release-ready show their prompts. Every other state, including finishing, keeps the current
     * text, so the result written by onFinish stays visible.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh, RefreshState.None -> {
                tipText.text = ""
            }
            RefreshState.Refreshing -> {
                tipText.text = context.getString(R.string.srl_header_refreshing)
            }
            RefreshState.ReleaseToRefresh -> {
                tipText.text = context.getString(R.string.srl_header_release)
            }
            else -> {}
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag() = false

    /**
     * Scale style makes the refresh layout resize this view with the drag offset rather than
     * translating it.
     */
    override fun getSpinnerStyle() = SpinnerStyle.Scale

    override fun setPrimaryColors(@ColorInt vararg colors: Int) {

    }

    override fun onInitialized(kernel: com.scwang.smart.refresh.layout.api.RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    /**
     * The returned value is the time in milliseconds the refresh layout keeps the header open
     * before collapsing it, so the success or failure text stays on screen for half a second.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        if (success) {
            tipText.text = context.getString(R.string.srl_footer_finish)
        } else {
            tipText.text = context.getString(R.string.srl_footer_failed)
        }
        return 500
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
}
