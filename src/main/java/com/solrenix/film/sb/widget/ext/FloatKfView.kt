/*
 * Inflates layout_float_kf into this FrameLayout and hands its fb_kf child a fixed route string
 * through linkTo, so the layout must contain that id.
 */
package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenbevex.extension.linkTo
import com.solrenix.film.sb.R

class FloatKfView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_float_kf, this, true)

        val kfView = findViewById<View>(R.id.fb_kf)
        kfView.linkTo("sb/kefu")
    }
}
