package com.support

import android.content.Context
import androidx.annotation.StringRes

/** Kotlin call form: context.string(R.string.x), the string in this context's configuration. */
fun Context.string(@StringRes resId: Int): String = getString(resId)
