package com.jalnenor

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding of this row's view, or null when it has none (DataBindingUtil.findBinding). */
fun <T : ViewDataBinding> findBinding(view: View): T? = DataBindingUtil.findBinding(view)
