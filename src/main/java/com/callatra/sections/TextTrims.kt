package com.callatra.sections

import android.widget.TextView

/** The field's text without leading and trailing blanks. */
fun TextView.trimToString(): String = text.toString().trim()
