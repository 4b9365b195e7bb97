package com.views

import android.widget.TextView
import com.calnodor.ext.setHtmlText as showHtml

/** Shows [value] as HTML (com.calnodor.ext's setHtmlText), in the extension form and with the view first. */
fun TextView.setHtmlText(value: String) = showHtml(value)

@JvmName("setHtmlTextOf")
fun setHtmlText(textView: TextView, value: String) = textView.showHtml(value)
