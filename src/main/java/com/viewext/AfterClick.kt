package com.viewext

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click listener that ignores a second click within 500 ms (the Alipay page's form). */
fun View.afterClick(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)
