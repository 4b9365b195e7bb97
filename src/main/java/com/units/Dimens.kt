package com.units

import android.content.res.Resources
import com.net.util.DimensionUtils

/** dp to px (the trade dialogs' form; the name and the second Resources are the null-check's message and receiver). */
object Dimens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun toPx(name: String, resources: Resources, dp: Number, receiver: Resources): Float = DimensionUtils.dpToPx(resources, dp)
}
