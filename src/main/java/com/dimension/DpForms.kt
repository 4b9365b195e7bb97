package com.dimension

import android.content.res.Resources

/** The comment tab's name for dp: [value] in dp as pixels. */
fun Resources.dpToPx(value: Number): Float = dp(value)
