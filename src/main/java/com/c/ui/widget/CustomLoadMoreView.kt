/*
 * Builds a 60 dp high load-more footer in code: a centred text label with an indeterminate
 * progress bar below it. The getters expose both children so the caller can change the text or
 * show and hide the progress bar.
 */
package com.c.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.net.util.DimensionUtils

class CustomLoadMoreView(context: Context) :
    LinearLayoutCompat(context) {
    private val textView = AppCompatTextView(context)
    private val loadingBar = ProgressBar(context)

    val vText: AppCompatTextView
        get() = textView

    val vLoading: ProgressBar
        get() = loadingBar

    init {
        // Layout params for a FrameLayout parent: full width, 60 dp high, centred.
        layoutParams = FrameLayout.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            DimensionUtils.dpToPx(resources, 60).toInt(),
            Gravity.CENTER
        )
        // The vertical orientation stacks the label above the progress bar, both centred
        // horizontally.
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        textView.gravity = Gravity.CENTER
        textView.setTextSize(12f)

        loadingBar.isIndeterminate = true
        // The progress bar is tinted with the platform's light-gray colour constant.
        loadingBar.indeterminateTintList = ColorStateList.valueOf(Color.LTGRAY)

        addView(textView, LinearLayoutCompat.LayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        ))
        addView(loadingBar, LinearLayoutCompat.LayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        ))

    }

}
