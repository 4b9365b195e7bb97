package com.clicks

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** Kotlin call form of ClickListenerUtil.setOnClick: a second tap within 500 ms is dropped. */
fun View.setOnClick(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)
