package com.dimension

import android.content.res.Resources
import com.net.util.DimensionUtils

/** Converts [value] in dp to pixels with these resources' density (the article comment row's name). */
fun dpToPx(resources: Resources, value: Number): Float = DimensionUtils.dpToPx(resources, value)
