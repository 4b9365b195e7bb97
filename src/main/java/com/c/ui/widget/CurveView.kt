/*
 * Fills the shape between a curve and the bottom-right corner in one colour taken from a styled
 * attribute, black by default.
 */
package com.c.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.curveview.CurveViewStyleable

class CurveView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : View(context, attr, defStyle, 0) {
    private val paint = Paint()
    private val path = Path()

    init {
        val ta = context.obtainStyledAttributes(attr, CurveViewStyleable.CurveView)
        val color = ta.getColor(0, Color.BLACK)
        ta.recycle()

        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on every draw, so it follows the current size.
        path.reset()
        path.moveTo(0f, height.toFloat())
        // The control point sits on the bottom edge at two thirds of the width, for example (200,
        // 90) for a 300 by 90 view. The curve stays flat at first and rises to the top-right
        // corner.
        path.quadTo(width / 3f * 2, height.toFloat(), width.toFloat(), 0f)
        // Filling closes the path from the bottom-right corner back to the start.
        path.lineTo(width.toFloat(), height.toFloat())
        canvas.drawPath(path, paint)
    }
}
