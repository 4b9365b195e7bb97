package com.dimen

import android.content.res.Resources
import com.net.util.DimensionUtils

/** Converts [value] in dp to pixels with these resources' density (the thread reply row's name). */
fun Resources.dp2px(value: Number): Float = DimensionUtils.dpToPx(this, value)
