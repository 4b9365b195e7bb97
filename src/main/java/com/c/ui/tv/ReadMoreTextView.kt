/*
 * Collapses long text to a line limit with a colored "more" marker, and on click switches to the
 * full text, optionally followed by a colored "less" marker. setText and setMaxLines store
 * fullText and maxLines and register a one-shot global layout listener. The maxLines override
 * never passes the limit to TextView, so after layout lineCount still counts every line of the
 * full text. When that count exceeds maxLines, the listener shows the cut text through
 * setTextInternal, which leaves fullText untouched, and installs ToggleClickListener.
 */
package com.c.ui.tv

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import com.log.Logger2
import com.solrenix.film.R

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    companion object {
        /**
         * Lets the listener objects reach the private setTextInternal.
         */
        private fun applyText(view: ReadMoreTextView, text: CharSequence?) {
            view.setTextInternal(text)
        }
    }
    private var moreText: String?
    private var lessText: String?

    private val moreColor: Int
    private val lessColor: Int

    private val truncationEnabled: Boolean
    private var maxLines: Int = 0

    var fullText: CharSequence? = null
    var bufferType: BufferType = BufferType.NORMAL

    var expandListener: ((Boolean) -> Unit)? = null

    private val globalLayoutListener = object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed first so the pass runs once per applyTruncation call, even though the text
            // changes below cause further layouts.
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Early return if no truncation needed
            if (lineCount <= maxLines) {
                setOnClickListener(null)
                return
            }

            // Notify the collapsed state callback
            expandListener?.invoke(false)

            // Calculate the truncated text
            val collapsedText = if (moreText.isNullOrEmpty()) {
                // Without a "more" marker the collapsed state is the whole text.
                fullText
            } else {
                calculateCollapsedText()
            }

            // Apply the initial collapsed text
            applyText(this@ReadMoreTextView, collapsedText)

            // Set up click listener for toggle functionality
            setOnClickListener(ToggleClickListener(collapsedText))
        }

        // Cuts line maxLines - 1 so the marker fits on it. Example: maxLines 3, third line
        // spanning 80 to 120, width 500 px, marker 60 px. breakText counts the characters from 80
        // that fit in 440 px, say 45. The cap is 40, or 39 if that line ends in a newline, so the
        // result is text 0 until 120 (or 119) plus the marker.
        private fun calculateCollapsedText(): CharSequence? {
            val fullText = fullText ?: return null
            val textLayout = layout

            // Get the last line's boundaries
            val lastLineStart = textLayout.getLineStart(maxLines - 1)
            val lastLineEnd = textLayout.getLineEnd(maxLines - 1)
            val lastLineLength = lastLineEnd - lastLineStart

            // Get the remaining text that should be shown
            val remainingText = fullText.subSequence(lastLineStart, fullText.length)

            // Calculate text width boundaries
            val moreTextWidth = paint.measureText(moreText, 0, moreText!!.length)
            val maxLineWidth = textLayout.width - moreTextWidth

            // Calculate how many characters can fit in the available space
            val breakPoint = paint.breakText(
                remainingText, 0, remainingText.length,
                true, maxLineWidth, null
            )

            // Handle newline characters in the text
            val lastCharIndex = lastLineLength - 1
            val hasTrailingNewline = remainingText[lastCharIndex] == '\n'
            val finalBreakPoint =
                minOf(breakPoint, if (hasTrailingNewline) lastLineLength - 1 else lastLineLength)

            // Create and return the truncated text with the "more" indicator
            return appendColoredSuffix(
                moreColor,
                fullText.subSequence(0, lastLineStart + finalBreakPoint),
                moreText!!
            )
        }
    }

    init {
        val attrArray =
            context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
        moreText = attrArray.getString(3)
        lessText = attrArray.getString(1)
        truncationEnabled = true

        moreColor = attrArray.getColor(2, Color.BLUE)
        lessColor = attrArray.getColor(0, Color.BLUE)
        attrArray.recycle()

        applyTruncation()
    }

    fun applyTruncation() {
        // Needs a positive limit and some text; otherwise nothing is scheduled.
        if (maxLines < 1 || fullText == null || !truncationEnabled) {
            return
        }

        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun appendColoredSuffix(
        @ColorInt color: Int,
        text: CharSequence?,
        suffix: String,
    ): SpannableStringBuilder {
        // The color span covers only the suffix; null text gives just the suffix.
        return SpannableStringBuilder(suffix).apply {
            setSpan(
                ForegroundColorSpan(color),
                0,
                suffix.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let { SpannableStringBuilder(text ?: "").append(it) }
    }

    fun setExpandCallback(callback: ((Boolean) -> Unit)){
        expandListener = callback
    }
    fun setLessText(text: String) {
        lessText = text
    }

    /**
     * Not passed to super, so TextView itself lays out every line; requestLayout triggers the
     * layout pass the listener waits for.
     */
    override fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
        applyTruncation()
        requestLayout()
    }

    /**
     * Read only by the next collapse calculation.
     */
    fun setMoreText(text: String) {
        moreText = text
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        // Stored before super.setText so the scheduled listener cuts this new text.
        fullText = text
        bufferType = type

        applyTruncation()
        super.setText(text, type)
    }

    private fun setTextInternal(text: CharSequence?) {
        super.setText(text, bufferType)
    }

    /**
     * collapsedText is fixed when the listener is made. The expanded text is built on the first
     * expand and then reused, so later setLessText calls don't change it for this listener.
     */
    private inner class ToggleClickListener(private val collapsedText: CharSequence?) :
        View.OnClickListener {
        private var isCollapsed = true
        private var expandedText: CharSequence? = null

        override fun onClick(v: View) {
            if (isCollapsed) {
                // Expanded state: show "less" text
                if (expandedText == null) {
                    expandedText =
                        if (lessText.isNullOrEmpty()) fullText else {
                            Logger2.log("mLessText $lessText ${lessText?.length}")
                            appendColoredSuffix(lessColor, fullText, lessText!!)
                        }
                }
                applyText(this@ReadMoreTextView, expandedText)
            } else {
                // Collapsed state: show truncated text with "more" indicator
                applyText(this@ReadMoreTextView, collapsedText)
            }

            // Notify callback about state change
            expandListener?.invoke(isCollapsed)

            // Flipped after the callback, so the callback receives true when the text has just
            // expanded and false when it has just collapsed.
            isCollapsed = !isCollapsed
        }
    }

}
