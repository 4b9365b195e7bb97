package com.unit

import android.content.res.Resources
import com.net.util.DimensionUtils

/** Converts [value] in dp to pixels with these resources' density. */
fun dpToPx(resources: Resources, value: Number): Float = DimensionUtils.dpToPx(resources, value)
