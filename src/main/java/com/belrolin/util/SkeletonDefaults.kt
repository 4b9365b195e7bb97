@file:JvmName("SkeletonDefaults")

package com.belrolin.util

import android.content.Context
import com.faltenreich.skeletonlayout.SkeletonConfig

/** The skeleton look from the context's theme (SkeletonConfig.default, whose name Java can't call). */
fun fromContext(context: Context): SkeletonConfig = SkeletonConfig.default(context)
