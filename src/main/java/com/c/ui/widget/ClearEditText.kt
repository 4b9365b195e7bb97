/*
 * Turns the end compound drawable of an edit text into a clear button. A text listener hides the
 * icon by setting its alpha to zero when the text is empty and shows it otherwise. A touch-down
 * inside the icon's area clears the text.
 */
package com.c.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

class ClearEditText(context: Context, attrs: AttributeSet) :
    AppCompatEditText(context, attrs) {

    companion object {
        /**
         * Alpha value that marks the icon as hidden; touches are ignored while the icon has this
         * alpha.
         */
        private const val ZERO = 0
    }

    private var clearIcon: Drawable? = null

    init {
        doAfterTextChanged { updateClearIcon() }
        // Takes the end drawable from the view as it was set up from its attributes.
        clearIcon = compoundDrawablesRelative[2]
        updateClearIcon()

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        clearIcon?.let {
            if (event.action == MotionEvent.ACTION_DOWN && it.alpha != ZERO) {
                // Hit area spans the icon's width inside the right padding, top to bottom. For
                // example, width 300, icon 40 and padding 10 give x from 250 to 290.
                val iconArea = Rect(
                    width - it.bounds.width() - paddingRight,
                    paddingTop,
                    width - paddingRight,
                    height - paddingBottom
                )
                if (iconArea.contains(event.x.toInt(), event.y.toInt())) {
                    text?.clear()
                    // Consuming the down event keeps the touch from also moving the cursor.
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?
    ) {
        // Any new end drawable becomes the clear icon and gets its alpha from the current text
        // before it is installed.
        clearIcon = end
        updateClearIcon()
        super.setCompoundDrawablesRelative(start, top, end, bottom)
    }

    private fun updateClearIcon() {
        clearIcon?.let {
            it.alpha = if (text.isNullOrEmpty()) ZERO else 255
        }
    }


}
