package com.ktx

import android.content.Context
import androidx.annotation.StringRes
import com.app.tips.AdapterDiffUtils
import com.app.tips.ToastUtils
import com.syrerix.BaseListAdapter

// The call forms the video report screen imports: a toast of a string resource, a list's items replaced (diffed).

fun Context.showToast(@StringRes resId: Int) = ToastUtils.showContextResToast(this, resId)

fun BaseListAdapter<*, *>.updateItems(list: List<*>) = AdapterDiffUtils.updateAdapter(this, list)
