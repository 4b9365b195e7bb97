package com.click

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click listener (ClickListenerUtil.setListener) in the call form the download group page uses. */
fun View.setListener(action: (View) -> Unit) = ClickListenerUtil.setListener(this, action)
