/*
 * Single-line text view with its main text aligned to the end. Two extra texts, first and second,
 * are stacked in the space to its left and vertically centred, with a gap between them only when
 * both exist. onMeasure lets the base class measure first, then wraps both texts to the width left
 * beside the main line. Unless the height is exact, it also computes a height tall enough for the
 * stack. The compound padding overrides add attribute spacing beside the left and right drawables,
 * and onDraw paints the stack at the left inset.
 */
package com.b.tv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.BoringLayout
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.solrenix.film.R

import kotlin.jvm.JvmOverloads

class ThreeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {

    private val secondText: String?
    private val firstText: String?
    private val gap: Int
    private val firstPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val secondPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var firstLayout: Layout? = null
    private var secondLayout: Layout? = null
    private val leftPadding: Int
    private val rightPadding: Int


    init {
        // The first text's size defaults to 16 dp and its typeface family comes from a string
        // attribute. The second text's size defaults to the main text size.
        val a = this.context.obtainStyledAttributes(attrs, R.styleable.ThreeTextView)
        val secondColor = a.getColor(1, -0x666667)
        val secondFontSize = a.getDimension(2, textSize * 1.0f)
        secondText = a.getString(0)
        gap = a.getDimensionPixelSize(5, 0)
        val firstColor = a.getColor(8, -0xcccccd)
        val firstFontSize = a.getDimension(9, 16f * resources.displayMetrics.density)
        val firstFontStyle = a.getString(6)
        firstText = a.getString(7)
        leftPadding = a.getDimensionPixelSize(3, 0)
        rightPadding = a.getDimensionPixelSize(4, 0)
        a.recycle()
        firstPaint.textAlign = Paint.Align.LEFT
        firstPaint.color = firstColor
        firstPaint.textSize = firstFontSize
        firstPaint.typeface = Typeface.create(firstFontStyle, Typeface.NORMAL)
        secondPaint.textAlign = Paint.Align.LEFT
        secondPaint.color = secondColor
        secondPaint.textSize = secondFontSize
        this.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        this.gravity = Gravity.CENTER_VERTICAL
        // Turning on single line calls setHorizontallyScrolling, which is a no-op here, so the
        // base method is called directly to switch scrolling off.
        this.isSingleLine = true
        super.setHorizontallyScrolling(false)
    }

    /**
     * Returns the previous layout whenever its text matches, and null for empty text or a width
     * under 1. Boring text narrower than width gets a one-line BoringLayout. Anything else wraps
     * at width in a StaticLayout, so it may span several lines.
     */
    private fun makeLayout(layout: Layout?, text: CharSequence?, paint: TextPaint, width: Int): Layout? {
        if (text == null || text.isEmpty()) {
            return null
        }
        if (layout != null && layout.text == text) {
            return layout
        }
        if (width < 1) {
            return null
        }
        val boring = BoringLayout.isBoring(text, paint)
        val layoutCompat: Layout
        if (boring != null && boring.width < width) {
            layoutCompat = BoringLayout.make(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, boring, false)
        } else {
            val builder =
                StaticLayout.Builder.obtain(text, 0, text.length, paint, width).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setIncludePad(false)
            layoutCompat = builder.build()
        }
        return layoutCompat
    }

    override fun getCompoundPaddingLeft(): Int {
        super.getCompoundPaddingLeft()
        // Index 0 is the left compound drawable and index 2 the right. Only the drawable width and
        // the leftPadding or rightPadding attribute are added.
        val drawable = compoundDrawables[0]
        return if (drawable == null) {
            paddingLeft
        } else paddingLeft + drawable.intrinsicWidth + leftPadding
    }

    override fun getCompoundPaddingRight(): Int {
        val drawable = compoundDrawables[2]
        return if (drawable == null) {
            paddingRight
        } else paddingRight + drawable.intrinsicWidth + rightPadding
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val firstHeight = firstLayout?.height ?: 0
        val secondHeight = secondLayout?.height ?: 0
        // The gap counts only when both texts have height.
        val gapHeight = if (firstHeight > 0 && secondHeight > 0) {
            gap
        } else {
            0
        }
        val offsetHorize = compoundPaddingLeft.toFloat()
        // Centres the stack: height 120, heights 40 and 30 and gap 10 give an offset of 20, so
        // second is drawn at 20 + 40 + 10 = 70.
        val offsetVertize = (height - firstHeight - secondHeight - gapHeight) / 2.0f
        if (firstLayout != null) {
            canvas.save()
            canvas.translate(offsetHorize, offsetVertize)
            firstLayout?.draw(canvas)
            canvas.restore()
        }
        if (secondLayout != null) {
            canvas.save()
            canvas.translate(offsetHorize, offsetVertize + firstHeight + gapHeight)
            secondLayout?.draw(canvas)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Space left beside the main line: a spec size of 300, paddings of 20 and 20 and a line
        // width of 160 leave 100 px.
        val remainWidth =
            MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight - layout.getLineWidth(0)
                .toInt()
        firstLayout = makeLayout(firstLayout, firstText, firstPaint, remainWidth)
        secondLayout = makeLayout(secondLayout, secondText, secondPaint, remainWidth)
        if (firstLayout == null && secondLayout == null) {
            return
        }
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        // An exact height is left as the base class measured it.
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            return
        }
        val firstHeight = firstLayout?.height ?: 0
        val secondHeight = secondLayout?.height ?: 0
        val gapHeight = if (firstHeight > 0 && secondHeight > 0) {
            gap
        } else {
            0
        }
        // Vertical paddings plus the taller of the stacked texts and the main layout.
        val measureHeight = compoundPaddingTop + compoundPaddingBottom + Math.max(
            firstHeight + gapHeight + secondHeight,
            layout.height
        )
        setMeasuredDimension(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Math.max(measuredHeight, measureHeight),
                heightSpecMode
            )
        )
    }


    /**
     * Left empty with no super call, so layout direction changes skip the base handling.
     */
    override fun onRtlPropertiesChanged(layoutDirection: Int) {

    }

    /**
     * Ignores every call, so the single-line setup cannot switch horizontal scrolling back on.
     */
    override fun setHorizontallyScrolling(whether: Boolean) {

    }
}
