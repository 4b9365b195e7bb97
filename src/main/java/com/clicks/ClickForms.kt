package com.clicks

import android.view.View
import com.calnodor.ext.ClickListenerUtil

/** Click listeners under the names the discover pages and lists call (ClickListenerUtil.setOnClick). */
fun View.setClickAction(action: (View) -> Any?) = ClickListenerUtil.setOnClick(this) { action(it) }

fun View.onClick(action: (View) -> Any?) = ClickListenerUtil.setOnClick(this) { action(it) }
