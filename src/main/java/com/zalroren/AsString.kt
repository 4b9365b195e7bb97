package com.zalroren

import com.helper.StringResources

/** The app's string of this id (StringResources), the form the short-video reply rows call: R.string.x.asString(). */
fun Int.asString(): String = StringResources.getString(this)
