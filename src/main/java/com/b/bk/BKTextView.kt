/*
 * A text view backed by a BackgroundDrawable created from its XML attributes. setSolidColor and
 * setStrokeColor only forward colour state lists to that drawable, and getBk returns the same
 * instance, so changes through either route act on the one background the view shows.
 */
package com.b.bk

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.background.BackgroundDrawable

import kotlin.jvm.JvmOverloads

class BKTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {

    private val backgroundDrawable: BackgroundDrawable

    init {
        backgroundDrawable = BackgroundDrawable(context, attrs!!)

        background = backgroundDrawable
    }


    fun setSolidColor(colors: ColorStateList) {
        backgroundDrawable.apply {
            setSolidColor(colors)
        }

    }

    fun setStrokeColor(colors: ColorStateList) {
        backgroundDrawable.apply {
            setStrokeColor(colors)
        }

    }

    fun getBk(): BackgroundDrawable {
        return backgroundDrawable
    }

}
