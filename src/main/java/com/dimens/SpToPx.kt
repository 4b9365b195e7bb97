package com.dimens

import android.content.res.Resources
import android.util.TypedValue

/** Converts [value] in sp to pixels with these resources' scaled density. */
fun Resources.spToPx(value: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, displayMetrics)
