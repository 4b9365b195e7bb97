package com.calnodor.ext

import android.view.View

/** A click listener that ignores clicks within ClickListenerUtil.DEFAULT_INTERVAL of the last one. */
fun <T : View> T.clickWithTrigger2(action: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    ClickListenerUtil.throttle(ClickListenerUtil.DEFAULT_INTERVAL, this) { action(it as T) }
}
