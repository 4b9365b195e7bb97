/*
 * Two one-line wrappers: Android's Uri.parse on a string, and ToastUtils' string-resource toast
 * called on a context receiver.
 */
package com.app.tips

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes

// Kotlin call forms: parseUri("user/login").route(context), context.resToast(R.string.x)

fun parseUri(uri: String): Uri = Uri.parse(uri)

fun Context.resToast(@StringRes resId: Int) = ToastUtils.showContextResToast(this, resId)
