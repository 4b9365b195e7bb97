/*
 * Builds a 60 dp high load-more footer in code: a text label over a 1 dp horizontal line, with an
 * indeterminate progress bar below. The line and label share a FrameLayout, both centred. The
 * label gets the page background colour and 5 dp side padding, so it covers the line and seems to
 * split it. The getters expose each child so the caller can change the text or show and hide the
 * line and progress bar.
 */
package com.c.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.net.util.DimensionUtils
import com.quateria.k23.R

class CustomLoadMoreLineView(context: Context) : LinearLayoutCompat(context) {
    private val textView = AppCompatTextView(context)
    private val lineView = View(context)
    private val container = FrameLayout(context)
    private val loadingBar = ProgressBar(context)
    val vLine: View
        get() = lineView

    val vText: AppCompatTextView
        get() = textView

    val vFrameLayout: FrameLayout
        get() = container

    val vLoading: ProgressBar
        get() = loadingBar

    init {
        // The view sets its own layout params with a 60 dp height, converted with DimensionUtils.
        layoutParams = LinearLayoutCompat.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            DimensionUtils.dpToPx(resources, 60).toInt()
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        textView.gravity = Gravity.CENTER
        textView.setTextSize(12f)
        loadingBar.isIndeterminate = true
        // The progress bar is tinted with the platform's light-gray colour constant.
        loadingBar.indeterminateTintList = ColorStateList.valueOf(Color.LTGRAY)
        lineView.setBackgroundResource(R.color.textSecondary)
        container.addView(
            lineView,
            FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionUtils.dpToPx(resources, 1).toInt()
            ).apply {
                // The line is centred vertically in the container, so it runs behind the middle of
                // the label.
                gravity = Gravity.CENTER
            }
        )
        // 35 dp side padding keeps the line short of both edges.
        setPadding(
            DimensionUtils.dpToPx(resources, 35).toInt(), 0,
            DimensionUtils.dpToPx(resources, 35).toInt(), 0
        )

        textView.apply {
            // The label's background matches the page colour so the line does not show through it.
            setBackgroundResource(R.color.bgPrimary)
            setPadding(
                DimensionUtils.dpToPx(resources, 5).toInt(), 0,
                DimensionUtils.dpToPx(resources, 5).toInt(), 0
            )
            setTextColor(context.getColor(R.color.textSecondary))
        }
        // The label is added after the line, so it draws on top of it.
        container.addView(textView, FrameLayout.LayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER })

        addView(
            container,
            FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // The progress bar follows the container in the vertical order, below the label.
        addView(loadingBar, LinearLayoutCompat.LayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        ))

    }

}
