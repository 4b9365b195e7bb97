package com.dimen

import android.content.res.Resources
import com.net.util.DimensionUtils

/** These dp in pixels on this device's screen (the thread reply row's form). */
val Number.dpF: Float get() = DimensionUtils.dpToPx(Resources.getSystem(), this)
