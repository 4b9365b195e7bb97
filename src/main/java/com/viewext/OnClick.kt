package com.viewext

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click listener that ignores a second click within ClickListenerUtil.DEFAULT_INTERVAL (the download screen's name). */
fun View.onClick(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this) { action(it) }
