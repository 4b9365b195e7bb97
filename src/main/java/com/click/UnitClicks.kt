package com.click

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** The same for a click block that ends with `return@onClick` (the USDT page's form). */
fun View.onClick(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)
