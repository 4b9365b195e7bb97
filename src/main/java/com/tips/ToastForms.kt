/*
 * Overloading on the argument type picks the ToastUtils call.
 */
package com.tips

import android.content.Context
import androidx.annotation.StringRes
import com.app.tips.ToastUtils

// Kotlin call forms: context.toast(R.string.x), context.toast(text)

fun Context.toast(@StringRes resId: Int) = ToastUtils.showContextResToast(this, resId)

/**
 * Plain text goes to showToast, not the resource form.
 */
fun Context.toast(text: String) = ToastUtils.showToast(this, text)
