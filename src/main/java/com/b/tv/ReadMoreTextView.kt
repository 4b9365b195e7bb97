/*
 * Text view that cuts long text to a set number of lines and ends the last kept line with a
 * coloured "more" suffix. A click toggles to the full text, plus an optional coloured "less"
 * suffix, and back. setText and setMaxLines store their values and register a one-shot global
 * layout listener once maxLines is at least 1 and text is set. After layout, that listener cuts
 * the text and installs the toggle listener. The full text stays in the text field because the cut
 * and expanded texts are shown through setTextInternal, which bypasses the setText override.
 */
package com.b.tv

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.solrenix.film.R

import kotlin.jvm.JvmOverloads

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var moreText: String? = null
    private var lessText: String? = null
    private val moreColor: Int
    private val lessColor: Int
    private var text: CharSequence? = null
    private var bufferType = TextView.BufferType.NORMAL
    private var maxLines: Int = 0

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removed first, because setting the cut text causes another layout that would
            // otherwise run this again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Text with no more lines than maxLines gets no suffix and no click listener.
            if (lineCount <= maxLines) {
                setOnClickListener(null)
                return
            }

            // With no more text, the full text is used as the collapsed form, so clicks only add
            // or remove the less suffix.
            val appendedString = (if (moreText == null || moreText!!.isEmpty()) {
                text
            } else {
                //get text layout
                val layout = layout
                // get start of last line
                val start = layout.getLineStart(maxLines - 1)
                //get end of last line
                val end = layout.getLineEnd(maxLines - 1)
                // length of the last line
                val lastLineWidthWithoutEllipsis = end - start
                val textCutOutPart = text!!.subSequence(start, text!!.length)

                val moreTextWidth = paint.measureText(moreText!!, 0, moreText!!.length)
                // calculate the correct line break
                val parentWidth = layout.width
                // Counts how many characters from the start of the last kept line fit on one line
                // next to the more text.
                val moreTextLineBreak = paint.breakText(
                    textCutOutPart, 0, textCutOutPart.length, true,
                    (parentWidth - moreTextWidth), null
                )

                // With maxLines 2, a second line covering 40..80 and breakText returning 33, the
                // code keeps text[0, 73) plus the more text. If breakText returned 45, the line's
                // 40 characters cap it instead, or 39 when the line ends in a newline.
                val lineBreak = Math.min(
                    moreTextLineBreak,
                    // a trailing line break of the last line is left out
                    if (textCutOutPart[lastLineWidthWithoutEllipsis - 1] == '\n') {
                        lastLineWidthWithoutEllipsis - 1
                    } else {
                        lastLineWidthWithoutEllipsis
                    }
                )

                val newCutOutPart = text!!.subSequence(0, start + lineBreak)
                appendColoredSuffix(moreColor, newCutOutPart, moreText!!)
            })

            setTextInternal(appendedString)

            setOnClickListener(ToggleListener(appendedString))
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
        moreText = a.getString(3)
        lessText = a.getString(1)
        moreColor = a.getColor(2, -0xffff01)
        lessColor = a.getColor(0, -0xffff01)
        a.recycle()
        registerLayoutListener()
    }

    private fun registerLayoutListener() {

        // In init both values still hold their defaults of 0 and null, so nothing registers there;
        // later setText or setMaxLines calls do it.
        if (this.maxLines >= 1 && this.text != null) {

            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    private fun appendColoredSuffix(color: Int, text: CharSequence?, suffix: String): SpannableStringBuilder {
        val moreSpannable = SpannableStringBuilder(suffix)
        moreSpannable.setSpan(
            ForegroundColorSpan(color),
            0, suffix.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannableStringBuilder(text)
            .append(moreSpannable)

    }

    fun setLessText(less: String) {
        lessText = less
    }

    override fun setMaxLines(lines: Int) {
        // super.setMaxLines is not called, so the shown layout keeps every line and lineCount in
        // the listener counts the whole text.
        maxLines = lines
        registerLayoutListener()
        // need to redraw after observer is created
        requestLayout()
    }

    fun setMoreText(more: String) {
        moreText = more
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        this.text = text
        bufferType = type
        registerLayoutListener()
        super.setText(text, type)
    }

    private fun setTextInternal(text: CharSequence?) {
        // Calls the base setText directly, so the stored full text and buffer type stay unchanged
        // and no listener is registered.
        super.setText(text, bufferType)
    }

    /**
     * Each cut gets its own listener holding that cut text. Toggling starts from the collapsed
     * state.
     */
    private inner class ToggleListener(private val collapsedText: CharSequence?) : View.OnClickListener {
        private var isExpanded: Boolean = false
        // expanded text, built on first use
        private var expandedText: CharSequence? = null

        /**
         * When isExpanded is false this shows expandedText, otherwise collapsedText, and then it
         * flips the flag.
         */
        override fun onClick(view: View) {
            if (!isExpanded) {
                // Built once, from the full text held in text, and reused on later expansions.
                if (expandedText == null) {
                    val lessTextIsEmpty: Boolean = lessText == null || (lessText?.isEmpty() ?: true)
                    expandedText =
                        if (lessTextIsEmpty) {
                            text
                        } else {
                            appendColoredSuffix(lessColor, text, lessText!!)
                        }
                }
                setTextInternal(expandedText)
            } else {
                setTextInternal(collapsedText)
            }
            isExpanded = !isExpanded
        }
    }
}
