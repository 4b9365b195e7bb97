package com.zalroren

import com.helper.StringResources

/** The text of this string resource id (the thread comment row's form: R.string.x.getString()). */
fun Int.getString(): String = StringResources.getString(this)
