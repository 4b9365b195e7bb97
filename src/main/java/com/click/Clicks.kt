package com.click

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click listener that ignores a second click within ClickListenerUtil.DEFAULT_INTERVAL. */
fun View.setClickListener(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)
