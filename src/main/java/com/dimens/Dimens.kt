package com.dimens

import android.content.res.Resources
import com.net.util.DimensionUtils

/** Converts [value] in dp to pixels with these resources' density (the download list's name). */
fun Resources.dp2px(value: Number): Float = DimensionUtils.dpToPx(this, value)

/** The same (the name the film review detail's comment view uses). */
fun Resources.dpToPx(value: Number): Float = DimensionUtils.dpToPx(this, value)

/** Converts [value] in dp to pixels with these resources' density (the name the netflix-new page uses). */
fun Resources.dimen(value: Number): Float = DimensionUtils.dpToPx(this, value)
