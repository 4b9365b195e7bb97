package com.zenbevex.extension

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import com.viewbinding.viewBinding as contentBinding

// The article list's call forms under this package's names.

/** Pads the view by the status bar's height (a toolbar drawn behind the status bar). */
fun View.setPaddingSmart() = ViewExtensionsKt.addStatusBarPadding(this)

/** The binding of the activity's content view, built on first read. */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> = contentBinding<T>()
