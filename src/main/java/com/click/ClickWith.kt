package com.click

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click action on this view (ClickListenerUtil.setOnClick), the form the film review rows call. */
fun View.clickWith(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)
