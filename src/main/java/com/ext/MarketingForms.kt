package com.ext

import android.net.Uri
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.app.tips.LogUtilKt
import com.app.tips.ToastUtils
import com.router.ActivityCallback

// The games tab's marketing view's forms: a toast from a view group, the callback a link opens with.

fun ViewGroup.showGroupResToast(@StringRes resId: Int) = ToastUtils.showGroupResToast(this, resId)

fun Uri.toActivityCallback(): ActivityCallback = LogUtilKt.parseUri("parse(uri)", this)
