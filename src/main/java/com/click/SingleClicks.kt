package com.click

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click listener that drops repeated taps (ClickListenerUtil.setOnSingleClick). */
fun View.onSingleClick(action: (View) -> Unit) = ClickListenerUtil.setOnSingleClick(this, action)
