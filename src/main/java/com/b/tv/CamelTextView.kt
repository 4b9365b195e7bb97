/*
 * Single-line text view that draws an extra styled text before and after its main text, each with
 * its own paint. onMeasure builds the two side layouts first. The compound padding overrides then
 * widen the left and right insets by those widths, so the main text sits between them. onDraw
 * paints each side layout on the main line's baseline.
 */
package com.b.tv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.solrenix.film.R

import kotlin.jvm.JvmOverloads

class CamelTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {


    private val beforeText: String?
    private val afterText: String?
    private var beforeLayout: Layout? = null
    private var afterLayout: Layout? = null
    private val beforePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private val afterPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)


    init {
        // Side sizes default to two thirds of the main text size and side colours to the current
        // text colour. Both side paints copy the main typeface.
        val a = this.context.obtainStyledAttributes(attrs, R.styleable.CamelTextView)
        val beforeTextColor = a.getColor(1, this.currentTextColor)
        val beforeFontSize = a.getDimension(2, this.textSize * 2 / 3)
        val afterTextColor = a.getColor(4, this.currentTextColor)
        val afterFontSize = a.getDimension(5, this.textSize * 2 / 3)
        beforeText = a.getString(0)
        afterText = a.getString(3)
        a.recycle()
        beforePaint.textAlign = Paint.Align.LEFT
        beforePaint.color = beforeTextColor
        beforePaint.textSize = beforeFontSize
        beforePaint.typeface=paint.typeface
        afterPaint.textAlign = Paint.Align.LEFT
        afterPaint.color = afterTextColor
        afterPaint.textSize = afterFontSize
        afterPaint.typeface=paint.typeface
        /**
         * 以下代码配合CompoundPadding的复写，
         * 多数情况下使得应用为固定一行显示，会自动换行时，不做任何处理
         */
        this.isSingleLine = true
        // Turning on single line also turns horizontal scrolling on, so it is switched off
        // afterwards to keep the line bounded by the view width.
        setHorizontallyScrolling(false)
    }


    /**
     * Returns the previous layout when its text is unchanged. Returns null for empty, zero-width
     * or non-boring text, and null text is not drawn. Otherwise builds a one-line BoringLayout
     * exactly as wide as the measured text.
     */
    private fun makeLayout(before: Layout?, text: CharSequence?, paint: TextPaint): Layout? {
        if (text == null || text.isEmpty()) {
            return null
        }
        if (before != null && before.text == text) {
            return before
        }
        val want = paint.measureText(text, 0, text.length).toInt()
        if (want < 1) {
            return null
        }
        val boring = BoringLayout.isBoring(text, paint)
        return if (boring == null) {
            null
        } else BoringLayout.make(text, paint, want, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, (boring), false)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //默认字体居中位置 - 文字区域高度差
        val startY = layout.getLineBaseline(0).toFloat() + (height - layout.height + compoundPaddingTop - compoundPaddingBottom) / 2.0f
        beforeLayout?.let {before->
            canvas.save()
            // Subtracting the side layout's own baseline puts its baseline on the same y as the
            // main line.
            canvas.translate(layout.getLineLeft(0), startY - before.getLineBaseline(0))
            before.draw(canvas)
            canvas.restore()
        }
        afterLayout?.let {after->
            val start = layout.getLineRight(0) + (beforeLayout?.width ?: 0)
            canvas.save()
            canvas.translate(start.toFloat(), startY - after.getLineBaseline(0))
            after.draw(canvas)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Built before super.onMeasure so that the padding overrides already include their widths
        // when the main text is measured.
        beforeLayout = makeLayout(beforeLayout, beforeText, beforePaint)
        afterLayout = makeLayout(afterLayout, afterText, afterPaint)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun getCompoundPaddingLeft(): Int {
        return super.getCompoundPaddingLeft() + (beforeLayout?.width?:0)
    }

    override fun getCompoundPaddingRight(): Int {
        return super.getCompoundPaddingRight() + (afterLayout?.width?:0)
    }

}
