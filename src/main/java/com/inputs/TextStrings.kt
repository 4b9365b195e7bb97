package com.inputs

import android.widget.TextView

/** The field's text as it stands (not trimmed). */
fun TextView.textString(): String = text.toString()
