package com.tips

import android.content.Context
import androidx.annotation.StringRes
import com.app.tips.ToastUtils

/** Shows a toast from any screen (the app's ToastUtils decides whether toasts are on). */
fun Context.showToast(text: String) = ToastUtils.showToast(this, text)

fun Context.showToast(@StringRes resId: Int) = ToastUtils.showContextResToast(this, resId)
