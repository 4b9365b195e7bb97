/*
 * Supplies a SmartRefreshLayout header that stacks an icon above a small caption, centered
 * vertically. The refresh layout drives it through onStateChanged and onFinish, which are the only
 * callbacks that change the caption; the rest do nothing. The caption is blank while pulling and
 * shows a random tip once releasing would refresh. It shows a refreshing string while loading and
 * a success or failure string on finish.
 */
package com.c.ui.widget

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
import com.dimen.dp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.quateria.k23.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@SuppressLint("RestrictedApi")
class DefaultHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), RefreshHeader {

    val titleView: AppCompatTextView


    /**
     * Public and mutable; emptying it makes first() in onStateChanged throw
     * NoSuchElementException.
     */
    val tips = mutableListOf(
        "评论区广告勿信，注意财产安全",
        "好东西当然要分享，邀请好友一起看视频吧",
        "不担保APP内广告真实性，请谨慎交易",
        "海量影视资源，每日上新",
    )

    init {
        val iconView = AppCompatImageView(context)
        titleView = AppCompatTextView(context)

        // Reads android:textColor from the XML attributes, using the given ARGB value when it is
        // absent; the color is copied out before recycle() releases the array.
        var typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor))
        val textColor = typedArray.getColor(0, 0xFF999999.toInt())
        typedArray.recycle()

        orientation = VERTICAL
        gravity = Gravity.CENTER


        iconView.load(R.mipmap.gif_refresh)
        titleView.setTextColor(textColor)
        titleView.textSize = 12f


        addView(
            iconView,
            LayoutParams(
                resources.dp(46).toInt(),
                resources.dp(46).toInt()
            )
        )
        addView(
            titleView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = resources.dp(10f).toInt()
            }
        )

        // Floor on the header height; when the children need less, gravity CENTER centers them in
        // the spare space.
        minimumHeight = resources.dp(80f).toInt()
    }

    override fun getView(): DefaultHeader {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Scale
    }

    /**
     * Colors pushed by the refresh layout are ignored; the caption keeps the color read in init.
     */
    override fun setPrimaryColors(@ColorInt vararg colors: Int) = Unit

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // States in else, such as the finish state, leave the text untouched, so the message set
        // by onFinish stays until None clears it.
        when (newState) {
            RefreshState.None,
            RefreshState.PullDownToRefresh -> titleView.text = ""

            // Each entry into ReleaseToRefresh may pick a different tip, and the same tip can
            // repeat.
            RefreshState.ReleaseToRefresh -> titleView.text = tips.shuffled().first()
            RefreshState.Refreshing -> titleView.text = context.getString(R.string.srl_header_refreshing)
            else -> Unit
        }
    }

    override fun onInitialized(
        kernel: com.scwang.smart.refresh.layout.api.RefreshKernel,
        headerHeight: Int,
        extendHeight: Int
    ) = Unit

    /**
     * Returns 500, which SmartRefreshLayout takes as the milliseconds to wait before closing the
     * header, so the result caption stays visible that long.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        if (success) {
            titleView.text = context.getString(R.string.srl_footer_finish)
        } else {
            titleView.text = context.getString(R.string.srl_footer_failed)
        }
        return 500
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) = Unit

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(layout: RefreshLayout, height: Int, extendHeight: Int) = Unit

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        extendHeight: Int
    ) = Unit

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = Unit

    override fun isSupportHorizontalDrag(): Boolean = false

}
