package com.dimen

import android.content.res.Resources
import com.net.util.DimensionUtils

/** Converts [value] in dp to pixels with these resources' density. */
fun Resources.dp(value: Number): Float = DimensionUtils.dpToPx(this, value)

/** Converts this dp value to pixels with the density of [resources]. */
fun Number.dpToPx(resources: Resources): Float = DimensionUtils.dpToPx(resources, this)

fun dpToPx(resources: Resources, value: Number): Float = DimensionUtils.dpToPx(resources, value)

/** Converts this dp value to pixels with the density of [resources] (the name the article rows use). */
fun Number.dp(resources: Resources): Float = DimensionUtils.dpToPx(resources, this)

/** The same (the name the home page's subscribe tip uses). */
fun Number.dip(resources: Resources): Float = DimensionUtils.dpToPx(resources, this)
