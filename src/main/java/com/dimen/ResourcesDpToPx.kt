package com.dimen

import android.content.res.Resources
import com.net.util.DimensionUtils

/** resources.dpToPx(dp): the call form of the film review rows. */
fun Resources.dpToPx(value: Number): Float = DimensionUtils.dpToPx(this, value)
