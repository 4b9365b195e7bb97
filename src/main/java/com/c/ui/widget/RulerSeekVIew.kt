/*
 * A seek bar that draws evenly spaced ruler ticks over the standard seek bar drawing. Changing the
 * count, width or height of the ticks schedules a redraw. Each tick is coloured by whether it lies
 * left or right of the thumb's bounds. Ticks that fall within the thumb are not drawn.
 */
package com.c.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.net.util.DimensionUtils
import kotlin.jvm.JvmOverloads

class RulerSeekVIew @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeJoin = Paint.Join.ROUND
    }

    var rulerCount = 10
        set(value) {
            field = value
            postInvalidate()
        }
    var rulerWidth = DimensionUtils.dpToPx(resources, 1f)
        set(value) {
            field = value
            postInvalidate()
        }
    var rulerHeight = DimensionUtils.dpToPx(resources, 10).toInt()
        set(value) {
            field = value
            postInvalidate()
        }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (width <= 0 || rulerCount <= 0) return

        // Colours come from the default colour of the tint lists and fall back to white when a
        // list is unset.
        val unselectedColor = progressTintList?.defaultColor ?: Color.WHITE
        val selectedColor = progressBackgroundTintList?.defaultColor ?: Color.WHITE

        // Ticks are centred vertically; e.g. a height of 40 with a rulerHeight of 10 gives top 15
        // and bottom 25.
        val top = (height - rulerHeight) / 2f
        val bottom = top + rulerHeight
        val sliderHalfWidth = rulerWidth / 2f
        val sliderBound = thumb.bounds
        val fullWidth = width - paddingLeft - paddingRight
        // E.g. a padded width of 300 and 10 ticks give a step of 33.3, so ticks sit at offsets 0
        // through 300. With a single tick the step is 0 and it sits at the left padding edge.
        val step = if (rulerCount > 1) fullWidth / (rulerCount - 1f) else 0f
        for (i in 0 until rulerCount) {
            val per = step * i
            // The offset is measured from paddingLeft and compared with the thumb's bounds.
            // Offsets between left and right inclusive match neither branch, so that tick is
            // skipped.
            if (per < sliderBound.left) {
                // 左侧已选择
                paint.color = unselectedColor
                canvas.drawRect(paddingLeft + per - sliderHalfWidth, top, paddingLeft + per + sliderHalfWidth, bottom, paint)
            } else if (per > sliderBound.right) {
                // 右侧未选择
                paint.color = selectedColor
                canvas.drawRect(paddingLeft + per - sliderHalfWidth, top, paddingLeft + per + sliderHalfWidth, bottom, paint)
            }
        }
    }
}
