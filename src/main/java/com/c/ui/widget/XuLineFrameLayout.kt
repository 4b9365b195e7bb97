/*
 * Draws a grey vertical dashed line at 15dp from the left edge over the full height, beneath the
 * layout's children.
 */
package com.c.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dimen.dp

class XuLineFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val linePaint = Paint().apply {
        color = Color.parseColor("#ADB7BE")
        style = Paint.Style.STROKE
        strokeWidth = resources.dp(1f) // 线宽 1dp，可根据需求调整
        // Dash and gap are both 4dp, each cut to whole pixels before use.
        pathEffect = DashPathEffect(floatArrayOf(resources.dp(4).toInt().toFloat(), resources.dp(4).toInt().toFloat()), 0f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // 计算线条的位置（距离左边 15dp 宽度）
        val lineX = resources.dp(15f)
        val lineHeight = height.toFloat()

        // 绘制虚线，使用 Path 实现
        val dashPath = Path()
        // The path is rebuilt on every draw, so the line follows the current height.
        dashPath.moveTo(lineX, 0f) // 起点
        dashPath.lineTo(lineX, lineHeight) // 终点
        canvas.drawPath(dashPath, linePaint)

        // Drawing the line before super means the children paint over it.
        super.dispatchDraw(canvas)
    }
}
