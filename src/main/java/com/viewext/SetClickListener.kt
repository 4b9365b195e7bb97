package com.viewext

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click action on this view (ClickListenerUtil.setOnClick), the short-video comment detail's form. */
fun View.setClickListener(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)
