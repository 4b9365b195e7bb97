/*
 * Draws itemCount rounded bars in a row centred in the view. The bar at currentPosition is wider
 * and uses the selected colour. onMeasure sizes the view to that row. The public properties are
 * plain fields, so after changing them callers must call invalidate or requestLayout themselves.
 */
package com.c.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    var itemCount = 0
    /**
     * A value outside 0 until itemCount leaves every bar at the default width and colour.
     */
    var currentPosition = 0

    // 普通小圆点颜色
    var defaultColor = context.getColor(android.R.color.darker_gray)

    // 选中小圆点颜色
    var selectedColor = context.getColor(android.R.color.holo_blue_light)

    // 指示器的高度
    var indicatorHeight = 10.0f

    // 普通宽度
    var defaultWidth = 30.0f

    // 选中宽度
    var selectedWidth = 60.0f

    // 指示器间距
    var indicatorSpacing = 10.0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (itemCount <= 0) return
        // Assumes exactly one selected bar when centring the row. For example, with width 300 and
        // 3 items, the row is 60 + 2 × 40 = 140 wide and starts at 80.
        var left =
            (width - (selectedWidth + (itemCount - 1) * (defaultWidth + indicatorSpacing))) / 2
        for (i in 0 until itemCount) {
            // The single paint is reused for every bar, so its colour is reassigned on each pass.
            val color = if (i == currentPosition) selectedColor else defaultColor
            paint.color = color
            val currentWidth = if (i == currentPosition) selectedWidth else defaultWidth
            val top = (height - indicatorHeight) / 2
            val right = left + currentWidth
            val bottom = top + indicatorHeight
            // A corner radius of half the height gives each bar round ends.
            canvas.drawRoundRect(
                left, top, right, bottom,
                indicatorHeight / 2, indicatorHeight / 2, paint
            )
            // Moves past this bar and its gap. In the example, with position 0, the bars span 80
            // to 140, 150 to 180 and 190 to 220.
            left += currentWidth + indicatorSpacing
        }
    }

    /**
     * With no items, super's measurement stands. Otherwise the wanted size is the row width, for
     * example 140, by indicatorHeight, and resolveSize keeps that within the parent's limits.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (itemCount > 0) {
            val minWidth =
                (selectedWidth + (itemCount - 1) * (defaultWidth + indicatorSpacing)).toInt()
            setMeasuredDimension(
                resolveSize(minWidth, widthMeasureSpec),
                resolveSize(indicatorHeight.toInt(), heightMeasureSpec)
            )
        }
    }
}
