package com.video

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** ClickListenerUtil's throttled click for the short-video row's Java callbacks (raw Function1s). */
object RowClicks {
    @Suppress("UNCHECKED_CAST")
    fun setClickListener(view: View, action: Function1<*, *>) =
        ClickListenerUtil.setClickListener(view) { (action as (View) -> Any?).invoke(it) }
}
