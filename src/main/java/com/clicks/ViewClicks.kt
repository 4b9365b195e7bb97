package com.clicks

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** ClickListenerUtil.setOnClick for Java callers (the trade dialogs): a second tap within 500 ms is dropped. */
object ViewClicks {
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) = ClickListenerUtil.setOnClick(view, action)
}
