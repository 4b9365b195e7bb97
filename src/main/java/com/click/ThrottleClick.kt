package com.click

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click listener on [view] that ignores clicks within [interval] ms of the last one. */
fun throttleClick(interval: Long, view: View, action: (View) -> Unit) = ClickListenerUtil.throttle(interval, view, action)

/** The same, as a View extension. */
fun View.clickFilter(interval: Long, action: (View) -> Unit) = ClickListenerUtil.throttle(interval, this, action)

/** The same with the default interval, as a View extension (the thread reply row's form). */
fun View.throttleClick(action: (View) -> Unit) = ClickListenerUtil.throttle(ClickListenerUtil.DEFAULT_INTERVAL, this, action)
