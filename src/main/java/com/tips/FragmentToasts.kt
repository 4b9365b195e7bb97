package com.tips

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.app.tips.ToastUtils

// Kotlin call forms of ToastUtils for fragments: showResToast(R.string.x), showFragmentToast(text)

fun Fragment.showResToast(@StringRes resId: Int) = ToastUtils.showFragmentToast(this, getString(resId))

fun Fragment.showFragmentToast(text: String) = ToastUtils.showFragmentToast(this, text)
