/*
 * A 60 dp tall vertical footer. A frame on top holds a 1 dp horizontal line with a centred label
 * over it, and an indeterminate light-grey progress bar sits below. All four child views are
 * public, so callers can set the label or change visibility directly.
 */
package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dimen.dp
import com.solrenix.film.sb.R
import com.util.converDpToPix

class SbLoadMoreLineView(context: Context) : LinearLayoutCompat(context) {
    val vText = AppCompatTextView(context)
    val vLine = View(context)
    val vFrameLayout = FrameLayout(context)
    val vLoading = ProgressBar(context)

    init {

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, resources.dp(60).toInt())
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        vText.gravity = Gravity.CENTER
        vText.textSize = 12f


        // Indeterminate mode keeps animating with no progress value to update.
        vLoading.isIndeterminate = true
        vLoading.indeterminateTintList = ColorStateList.valueOf(Color.LTGRAY)

        vLine.setBackgroundResource(R.color.textSecondary)
        vFrameLayout.addView(
            vLine, FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.dp(1).toInt()
            ).apply {
                gravity = Gravity.CENTER
                // pads this whole view, not the line's layout params
                setPadding(resources.converDpToPix(75).toInt(), 0, resources.converDpToPix(75).toInt(), 0)
            })

        // vText is added to the frame after vLine, so it is drawn over the middle of the line,
        // with its background and 5 dp side padding behind the label.
        vText.setBackgroundResource(R.color.sbBgPrimary)
        vText.setPadding(
            vText.resources.converDpToPix(5).toInt(),
            0,
            vText.resources.converDpToPix(5).toInt(),
            0
        )
        vText.setTextColor(context.getColor(R.color.textSecondary))
        vFrameLayout.addView(
            vText, FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            })

        // The frame is added before the progress bar, so it comes first in the vertical order.
        addView(
            vFrameLayout, FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )

        addView(
            vLoading, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )
    }
}
