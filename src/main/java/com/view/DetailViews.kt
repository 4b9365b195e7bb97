package com.view

import android.view.View
import android.widget.TextView
import com.calnodor.ext.ClickListenerUtil
import com.calnodor.ext.setHtmlText

// The film page's view forms: a click that ignores a quick second tap, a text given as HTML.

fun View.clicks(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)

fun TextView.setHtml(value: String) = setHtmlText(value)
