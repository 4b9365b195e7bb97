package com.melrovo

import android.content.res.Resources
import com.net.util.DimensionUtils

/** Converts [value] in dp to pixels with these resources' density (the film review list's import). */
fun dpToPx(resources: Resources, value: Number): Float = DimensionUtils.dpToPx(resources, value)
