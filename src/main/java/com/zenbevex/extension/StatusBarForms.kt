package com.zenbevex.extension

import android.view.View

/** The view's top padding grows by the status bar's height (ViewExtensionsKt.addStatusBarPadding), as an extension. */
fun View.addStatusBarPadding() = ViewExtensionsKt.addStatusBarPadding(this)
