package com.zalroren

import com.helper.StringResources

/** The app's string of this id (StringResources), the form the film review rows call: R.string.x.loadString(). */
fun Int.loadString(): String = StringResources.getString(this)
