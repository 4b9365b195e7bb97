package com.views

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click listener that drops repeated taps (ClickListenerUtil.setOnSingleClick). */
fun View.singleClick(action: (View) -> Unit) = ClickListenerUtil.setOnSingleClick(this, action)
