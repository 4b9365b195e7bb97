/*
 * Shows a single-line text view whose own text is aligned to the end, with up to two more strings
 * stacked at the start edge. Both strings use their own paints, taken from styled attributes.
 * onMeasure builds a layout for each string in the width left after the compound paddings and the
 * first line of the base text, and grows the height to fit the stack. onDraw centres the stack
 * vertically and draws it after the left compound padding. Both layouts are cached in fields
 * between the two calls, so onDraw only shows what the last measure pass built.
 */
package com.c.ui.tv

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

import androidx.appcompat.widget.AppCompatTextView

import com.solrenix.film.R

class ThreeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private val primaryPaint: TextPaint
    /**
     * Public and mutable, but a new value only shows after the next measure pass, because only
     * onMeasure passes it to createLayout and nothing here requests a layout.
     */
    @JvmField var primaryText: CharSequence?
    private val secondaryText: String?
    private val secondaryPaint: TextPaint
    /**
     * Vertical space between the two stacked layouts; it is dropped when either layout is missing
     * or has zero height.
     */
    private val gap: Int
    /**
     * Extra space between the left compound drawable and the text, added in getCompoundPaddingLeft
     * only when that drawable exists.
     */
    private val leftDrawablePadding: Int
    private val rightDrawablePadding: Int

    /**
     * Written in onMeasure and read in onDraw; null when its string is null or empty, or when no
     * width was left for it.
     */
    private var primaryLayout: Layout? = null
    private var secondaryLayout: Layout? = null

    init {
        // Attributes are read by index into the ThreeTextView styleable, so each index must match
        // that styleable's attribute order.
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ThreeTextView)

        val secondaryTextColor = typedArray.getColor(1, 0xff999999.toInt())
        val secondaryTextSize = typedArray.getDimension(2, super.getTextSize())
        secondaryText = typedArray.getString(0)
        gap = typedArray.getDimensionPixelSize(5, 0)
        val primaryTextColor = typedArray.getColor(8, 0xff333333.toInt())
        // Default primary size is 16 scaled by screen density, for example 32 px at a density of
        // 2.
        val primaryTextSize = typedArray.getDimension(9, 16f * resources.displayMetrics.density)
        val fontFamily = typedArray.getString(6)
        primaryText = typedArray.getString(7)
        leftDrawablePadding = typedArray.getDimensionPixelSize(3, 0)
        rightDrawablePadding = typedArray.getDimensionPixelSize(4, 0)
        typedArray.recycle()

        primaryPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        primaryPaint.setTextAlign(Paint.Align.LEFT)
        primaryPaint.setColor(primaryTextColor)
        primaryPaint.setTextSize(primaryTextSize)
        // Only the exact lowercase value "bold" selects bold sans-serif, because ignoreCase is
        // false; any other name is used as a family at normal weight, and null gives the default
        // typeface.
        if (fontFamily == null || !fontFamily.equals("bold", false)) {
            primaryPaint.setTypeface(
                Typeface.create(
                    fontFamily, Typeface.NORMAL
                )
            )
        } else {
            primaryPaint.setTypeface(
                Typeface.create(
                    "sans-serif", Typeface.BOLD
                )
            )
        }

        secondaryPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        secondaryPaint.setTextAlign(Paint.Align.LEFT)
        secondaryPaint.setColor(secondaryTextColor)
        secondaryPaint.setTextSize(secondaryTextSize)

        // The base text goes to the end edge while the extra layouts are drawn from the left, so
        // the two do not share space.
        setTextAlignment(TEXT_ALIGNMENT_TEXT_END)
        setGravity(Gravity.CENTER_VERTICAL)
        setSingleLine()
        // The override below ignores every call, so init goes straight to the base class to turn
        // horizontal scrolling off.
        super.setHorizontallyScrolling(false)
    }

    // Reuses the current layout while its text is unchanged
    private fun createLayout(
        curLayout: Layout?,
        charSequence: CharSequence?,
        paint: TextPaint,
        width: Int
    ): Layout? {
        // Empty or null text gives no layout, which onMeasure and onDraw treat as zero height.
        if (charSequence == null || charSequence.length == 0) return null

        // A cached layout whose text equals the new text is returned before the width is checked,
        // so a changed width alone does not rebuild it.
        if (curLayout != null && curLayout.text == charSequence) return curLayout
        if (width < 1) return null

        // BoringLayout is used only for text that fits on one line and is narrower than the given
        // width; anything else goes to StaticLayout, which wraps to the width and may span several
        // lines.
        val boring = BoringLayout.isBoring(charSequence, paint)
        val align = Layout.Alignment.ALIGN_NORMAL
        var layout: Layout
        if (boring != null && boring.width < width) {
            layout = BoringLayout.make(
                charSequence, paint, width, align, 1f, 0f, boring, false
            )
        } else {
            layout = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length, paint, width)
                .setAlignment(align)
                .setIncludePad(false)
                .build()
        }
        return layout
    }

    /**
     * Left padding is the drawable's intrinsic width plus paddingLeft plus leftDrawablePadding,
     * for example 24 + 16 + 8 = 48; with no drawable it is paddingLeft alone.
     */
    override fun getCompoundPaddingLeft(): Int {
        super.getCompoundPaddingLeft()
        val drawables = getCompoundDrawables()
        val drawable = drawables[0]
        return if (drawable != null) drawable.intrinsicWidth + paddingLeft + leftDrawablePadding
        else paddingLeft
    }

    /**
     * Same sum on the right side, using rightDrawablePadding and the right compound drawable.
     */
    override fun getCompoundPaddingRight(): Int {
        val drawables = getCompoundDrawables()
        val drawable = drawables[2]
        return if (drawable != null) drawable.intrinsicWidth + paddingRight + rightDrawablePadding
        else paddingRight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val primaryHeight = if (primaryLayout == null) 0 else primaryLayout!!.height
        val secondaryHeight = if (secondaryLayout == null) 0 else secondaryLayout!!.height
        val gap = if (primaryHeight > 0 && secondaryHeight > 0) this.gap else 0
        val left = compoundPaddingLeft
        // The stack is centred vertically, for example a view 100 high with layouts 40 and 30 high
        // and a gap of 10 gives top = (100 - 40 - 30 - 10) / 2 = 10.
        val top = (height - primaryHeight - secondaryHeight - gap) / 2f
        if (primaryLayout != null) {
            canvas.save()
            canvas.translate(left.toFloat(), top)
            primaryLayout!!.draw(canvas)
            canvas.restore()
        }
        if (secondaryLayout != null) {
            canvas.save()
            // The secondary layout starts below the primary one and the gap, at 10 + 40 + 10 = 60
            // in the same example.
            canvas.translate(left.toFloat(), top + primaryHeight + gap)
            secondaryLayout!!.draw(canvas)
            canvas.restore()
        }
    }

    // Horizontal scrolling stays disabled
    override fun setHorizontallyScrolling(whether: Boolean) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        width -= compoundPaddingLeft + compoundPaddingRight
        val layout = getLayout()
        val curLineWidth = layout.getLineWidth(0)
        width -= curLineWidth.toInt()

        primaryLayout = createLayout(primaryLayout, primaryText, primaryPaint, width)
        secondaryLayout =
            createLayout(secondaryLayout, secondaryText, secondaryPaint, width)
        // With neither layout present, the size from super.onMeasure stands.
        if (primaryLayout == null && secondaryLayout == null) return

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // An exact height from the parent is kept as it is.
        if (heightMode == MeasureSpec.EXACTLY) return

        val primaryHeight = if (primaryLayout == null) 0 else primaryLayout!!.height
        val secondaryHeight = if (secondaryLayout == null) 0 else secondaryLayout!!.height
        val gap = if (primaryHeight > 0 && secondaryHeight > 0) this.gap else 0
        val height = primaryHeight + gap + secondaryHeight

        val padding = compoundPaddingTop + compoundPaddingBottom
        // Height is the compound paddings plus the taller of the stack and the base layout, for
        // example 20 + max(40 + 8 + 30, 50) = 98. It never drops below super's measured height.
        val measureHeight = padding + Math.max(height, getLayout().height)
        setMeasuredDimension(
            getMeasuredWidthAndState(),
            Math.max(getMeasuredHeight(), measureHeight)
        )
    }

    /**
     * The empty body leaves out the base class's handling of direction changes.
     */
    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        // Layout direction changes are ignored.
    }
}
