/*
 * Builds a placeholder block that is full width and 200dp tall, with one small text view centred
 * in it. Callers set the message, or a compound drawable placed 10dp from the text, through vText.
 */
package com.c.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.net.util.DimensionUtils
import com.quateria.k23.R

/**
 * 空视图
 */
class EmptyStatusView(context: Context) : FrameLayout(context) {

    private val textView = AppCompatTextView(context)

    val vText: AppCompatTextView
        get() = textView

    init {
        layoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionUtils.dpToPx(resources, 200).toInt()
            )
        textView.apply {
            textSize = 12f
            gravity = Gravity.CENTER
            setBackgroundResource(R.color.bgPrimary)
            setTextColor(context.getColor(R.color.textSecondary))
            compoundDrawablePadding = DimensionUtils.dpToPx(resources, 10.0f).toInt()
        }
        // -2 is WRAP_CONTENT, so the bgPrimary background covers only the text's own bounds inside
        // the frame.
        addView(textView, LayoutParams(-2, -2, Gravity.CENTER))
    }
}
