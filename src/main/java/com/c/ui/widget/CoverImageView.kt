/*
 * Shows a cover image, centre-cropped with a placeholder, and keeps a fixed width-to-height ratio
 * of 0.711. Whichever dimension the parent fixes exactly sets the other one.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView
import com.quateria.k23.R

class CoverImageView(context: Context, attrs: AttributeSet) : ShapeableImageView(context, attrs) {
    init {
        scaleType = ScaleType.CENTER_CROP
        setImageResource(R.drawable.commond_placeholder_cover)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            setMeasuredDimension(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((widthSize / 0.711f).toInt(), MeasureSpec.EXACTLY)
            )
        } else {
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                setMeasuredDimension(
                    MeasureSpec.makeMeasureSpec((heightSize * 0.711f).toInt(), MeasureSpec.EXACTLY),
                    heightMeasureSpec
                )
            }
        }
    }
}
