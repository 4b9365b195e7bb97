package com.app.tips

import android.content.Context

// Kotlin call form of ToastUtils.showToast: context.showToast(text)

fun Context.showToast(text: String) = ToastUtils.showToast(this, text)
