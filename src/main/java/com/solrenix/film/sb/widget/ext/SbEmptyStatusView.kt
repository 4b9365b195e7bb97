/*
 * A full-width, 200 dp tall placeholder that holds one centred, wrap-content text view in the
 * secondary text colour. Callers set the text and any compound drawable through the public vText.
 */
package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dimen.dp
import com.solrenix.film.sb.R
import com.util.converDpToPix

class SbEmptyStatusView(context: Context) : FrameLayout(context) {
    val vText = AppCompatTextView(context)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.dp(200).toInt()
        )
        vText.textSize = 12f
        vText.gravity = Gravity.CENTER
        vText.setBackgroundResource(R.color.sbBgPrimary)
        vText.setTextColor(context.getColor(R.color.textSecondary))
        // Leaves 10 dp between the text and a compound drawable, if one is set.
        vText.compoundDrawablePadding = vText.resources.converDpToPix(10f).toInt()
        addView(vText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
    }
}
