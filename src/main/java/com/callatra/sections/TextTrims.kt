package com.callatra.sections

import android.widget.TextView

/** The field's text without leading and trailing blanks. */
fun TextView.trimToString(): String = text.toString().trim()

/** The same, under the name the nickname and account screens import. */
fun TextView.getTrimmedText(): String = trimToString()
