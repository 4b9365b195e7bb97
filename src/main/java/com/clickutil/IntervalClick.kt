package com.clickutil

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** The same as ClickListenerUtil.throttle: clicks within the interval of the last one are dropped (the live error view's site button). */
fun setIntervalClickListener(interval: Long, view: View, action: (View) -> Unit) = ClickListenerUtil.throttle(interval, view, action)
