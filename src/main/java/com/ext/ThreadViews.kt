package com.ext

import android.view.View
import android.widget.TextView
import com.calnodor.ext.ClickListenerUtil
import com.calnodor.ext.setHtmlText as setHtml

// View helpers under the names the thread list's rows import

/** A click action that ignores a second click within ClickListenerUtil.DEFAULT_INTERVAL. */
fun View.setClickAction(action: (View) -> Any?) = ClickListenerUtil.setOnClick(this) { action(it) }

/** The text as HTML (com.calnodor.ext.setHtmlText). */
fun TextView.setHtmlText(value: String) = setHtml(value)
