package com.dimension

import android.content.res.Resources
import com.net.util.DimensionUtils

/** Converts [value] in dp to pixels with these resources' density. */
fun Resources.dp(value: Number): Float = DimensionUtils.dpToPx(this, value)
