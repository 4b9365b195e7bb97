package com.extension

import android.view.View
import androidx.annotation.StringRes
import com.app.tips.AdapterDiffUtils
import com.app.tips.ToastUtils
import com.syrerix.BaseListAdapter

/** A toast of a string resource from a view (ToastUtils.showViewToast). */
fun View.showViewToast(@StringRes resId: Int) = ToastUtils.showViewToast(this, context.getString(resId))

/** Replaces the adapter's items, [same] telling which old and new items are one row (AdapterDiffUtils). */
fun <T> BaseListAdapter<T, *>.updateItems(list: List<T>, same: (T, T) -> Boolean) =
    AdapterDiffUtils.updateAdapterWithCompare(this, list, same)
