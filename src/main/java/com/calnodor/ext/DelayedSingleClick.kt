package com.calnodor.ext

import android.view.View

/** Click listener that ignores repeated taps within [interval] ms (ClickListenerUtil.throttle, the accelerate screen's name). */
fun View.setDelayedSingleClickListener(interval: Long, clickListener: (View) -> Any?) =
    ClickListenerUtil.throttle(interval, this) { clickListener(it) }
