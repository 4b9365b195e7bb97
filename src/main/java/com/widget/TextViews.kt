package com.widget

import android.widget.TextView

/** The field's text without leading and trailing blanks. */
fun TextView.getTrimmedText(): String = text.toString().trim()
