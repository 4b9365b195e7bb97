package com.click

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** A click action that ignores repeats in quick succession (ClickListenerUtil.setOnSingleClick). */
fun View.singleClick(action: (View) -> Unit) = ClickListenerUtil.setOnSingleClick(this, action)

/** A click action on this view (the short-video comment header's form). */
fun View.clickEvent(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)
