package com.click

import android.view.View
import com.calnodor.ext.ClickListenerUtil

// Click listeners under the names the comment screens import; each ignores a second click
// within ClickListenerUtil.DEFAULT_INTERVAL.

fun View.setOnClick(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)

fun View.clicks(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)

fun View.clickTrigger(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)
