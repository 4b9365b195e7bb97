package com.view

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click listener that ignores a second click within 500 ms (the WeChat page's form). */
fun View.onClick(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)
