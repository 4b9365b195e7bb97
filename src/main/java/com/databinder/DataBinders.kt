package com.databinder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding of this row view (DataBindingUtil.getBinding), null when it has none. */
fun <T : ViewDataBinding?> View.getDataBinder(): T? = DataBindingUtil.getBinding<ViewDataBinding>(this) as T?
