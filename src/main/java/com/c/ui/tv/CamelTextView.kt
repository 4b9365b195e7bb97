/*
 * Draws a single-line text with an extra prefix on its left and a suffix on its right, each with
 * its own color and size. These default to the view's text color and two thirds of its text size.
 * onMeasure builds a BoringLayout for each before the normal measure. The compound-padding
 * overrides widen the left and right padding by the widths of those layouts, so the main text
 * leaves room for them. onDraw then paints both onto the canvas, with their first baselines on the
 * main text's baseline.
 */
package com.c.ui.tv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.solrenix.film.R

class CamelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private val prefixText: String?
    private var topLayout: Layout? = null
    private val topPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var suffixText: CharSequence?
    private var bottomLayout: Layout? = null
    private val bottomPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Attribute indices 0 to 5 are read as prefix text, prefix color, prefix size, suffix
        // text, suffix color and suffix size; a 42 px text size gives 28 px default sizes.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CamelTextView)
        val topColor = a.getColor(1, currentTextColor)
        val topSize = a.getDimension(2, textSize * 2 / 3)
        val bottomColor = a.getColor(4, currentTextColor)
        val bottomSize =
            a.getDimension(5, textSize * 2 / 3)
        prefixText = a.getString(0)
        suffixText = a.getString(3)
        a.recycle()
        topPaint.textAlign = Paint.Align.LEFT
        topPaint.color = topColor
        topPaint.textSize = topSize
        topPaint.typeface = paint.typeface
        bottomPaint.textAlign = Paint.Align.LEFT
        bottomPaint.color = bottomColor
        bottomPaint.textSize = bottomSize
        bottomPaint.typeface = paint!!.typeface
        setSingleLine()
        setHorizontallyScrolling(false)
    }

    /**
     * Returns null for null or empty text, for text whose measured width truncates below 1 px, or
     * when BoringLayout.isBoring rejects it. When prevLayout already holds equal text it is
     * returned unchanged, so repeated measures don't rebuild it.
     */
    fun measureLayout(prevLayout: Layout?, newText: CharSequence?, paint: TextPaint): Layout? {
        var result: Layout? = null
        if (newText != null && newText.isNotEmpty()) {
            if (prevLayout == null || prevLayout.text != newText) {
                val width = paint.measureText(newText, 0, newText.length).toInt()
                if (width >= 1) {
                    val boring = BoringLayout.isBoring(newText, paint)
                    if (boring != null) {
                        result = BoringLayout.make(
                            newText, paint, width,
                            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, boring, false
                        )
                    }
                }
            } else {
                result = prevLayout
            }
        }
        return result
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The main line's baseline, shifted by half of the vertical space left over. Subtracting
        // each extra layout's own baseline below puts its baseline on the same y.
        val baseline = this.layout.getLineBaseline(0) +
                (height - layout.height + compoundPaddingTop - compoundPaddingBottom) / 2f
        if (topLayout != null) {
            canvas.save()
            canvas.translate(layout.getLineLeft(0), baseline - topLayout!!.getLineBaseline(0))
            topLayout!!.draw(canvas)
            canvas.restore()
        }
        if (bottomLayout != null) {
            // The suffix starts at the main line's right edge, moved further right by the prefix
            // width.
            val topLen: Int = topLayout?.width ?: 0
            canvas.save()
            canvas.translate(
                layout.getLineRight(0) + topLen.toFloat(),
                baseline - bottomLayout!!.getLineBaseline(0)
            )
            bottomLayout!!.draw(canvas)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        topLayout = measureLayout(topLayout, prefixText, topPaint)
        bottomLayout = measureLayout(bottomLayout, suffixText, bottomPaint)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * requestLayout makes onMeasure rebuild the suffix layout; the prefix is fixed at
     * construction.
     */
    fun setSuffixText(text: CharSequence?) {
        suffixText = text
        requestLayout()
    }

    public override fun getCompoundPaddingLeft(): Int {
        return super.getCompoundPaddingLeft() + if (topLayout != null) topLayout!!.width else 0
    }

    public override fun getCompoundPaddingRight(): Int {
        return super.getCompoundPaddingRight() + if (bottomLayout != null) bottomLayout!!.width else 0
    }
}
