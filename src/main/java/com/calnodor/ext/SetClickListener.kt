package com.calnodor.ext

import android.view.View

/** A click listener that ignores a second click within ClickListenerUtil.DEFAULT_INTERVAL (the import the withdraw screen uses). */
fun View.setClickListener(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)
