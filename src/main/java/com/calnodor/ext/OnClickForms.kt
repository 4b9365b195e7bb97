package com.calnodor.ext

import android.view.View

/** A click listener that ignores a second click within ClickListenerUtil.DEFAULT_INTERVAL (the import the message centre uses). */
fun View.onClick(action: (View) -> Any?) = ClickListenerUtil.setOnClick(this) { action(it) }
