package com.click

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click listener on [view] that ignores clicks within [interval] ms of the last one. */
fun throttleClick(interval: Long, view: View, action: (View) -> Unit) = ClickListenerUtil.throttle(interval, view, action)

/** The same, as a View extension. */
fun View.clickFilter(interval: Long, action: (View) -> Unit) = ClickListenerUtil.throttle(interval, this, action)
