package com.util

import android.content.res.Resources
import com.dimen.dp

/** dp to pixels under the name the sb widgets import: the same conversion as com.dimen's Resources.dp. */
fun Resources.converDpToPix(value: Number): Float = dp(value)
