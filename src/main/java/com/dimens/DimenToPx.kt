package com.dimens

import android.content.res.Resources
import com.net.util.DimensionUtils

/** Converts [value] in dp to pixels with these resources' density (the name the accelerate screen uses). */
fun Resources.dimenToPx(value: Number): Float = DimensionUtils.dpToPx(this, value)
