/*
 * Draws one dashed line through the centre of the view, either horizontal or vertical. The
 * constructor reads the styled attributes into a single stroke Paint, onDraw strokes the line with
 * that paint, and setBgColor changes the paint's colour and redraws.
 */
package com.c.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.curveview.CurveViewStyleable

/**
 * 分割线
 */
class DividerView : View {
    private val orientation: Int
    private val paint: Paint

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attributes are read by index 0 to 4. When an attribute is absent, the line is a 5px dash
        // with a 5px gap, 3px thick, black, with orientation 0.
        val a = context.theme.obtainStyledAttributes(
            attrs, CurveViewStyleable.DividerView, 0, 0)
        val lineLength: Int
        val spaceLength: Int
        val lineThick: Int
        val lineColor: Int
        try {
            lineLength = a.getDimensionPixelSize(0, 5)
            spaceLength = a.getDimensionPixelSize(1, 5)
            lineThick = a.getDimensionPixelSize(2, 3)
            lineColor = a.getColor(3, Color.BLACK)
            orientation = a.getInt(4, 0)
        } finally {
            a.recycle()
        }
        paint = Paint().apply {
            isAntiAlias = true
            color = lineColor
            style = Paint.Style.STROKE
            strokeWidth = lineThick.toFloat()
            // The intervals alternate between drawn and skipped, starting at phase 0. For example,
            // with the defaults the line is drawn for 5px, then skipped for 5px.
            pathEffect = DashPathEffect(
                floatArrayOf(lineLength.toFloat(), spaceLength.toFloat()), 0F)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Orientation 0 equals LinearLayout.HORIZONTAL, so the default draws across the view at
        // half its height. Any other value draws a vertical line at half the width.
        if (orientation == LinearLayout.HORIZONTAL) {
            val y = height * .5f
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        } else {
            val x = width * .5f
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }

    /**
     * This changes the colour of the dashed line, not the view's background.
     */
    fun setBgColor(color: Int) {
        paint.color = color
        invalidate()
    }
}
