package com.resource

import androidx.annotation.StringRes
import com.helper.StringResources

/** Kotlin call form: R.string.x.getString2(), the string in the application's configuration. */
fun @receiver:StringRes Int.getString2(): String = StringResources.getString2(this)
