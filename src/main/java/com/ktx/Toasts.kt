package com.ktx

import android.content.Context
import androidx.annotation.StringRes
import com.app.tips.AdapterDiffUtils
import com.app.tips.ToastUtils
import com.syrerix.BaseListAdapter

/** Kotlin call forms: a toast of a string resource, a list adapter's items replaced (diffed). */
fun Context.toast(@StringRes resId: Int) = ToastUtils.showContextResToast(this, resId)

fun BaseListAdapter<*, *>.updateAdapter(list: List<*>) = AdapterDiffUtils.updateAdapter(this, list)
