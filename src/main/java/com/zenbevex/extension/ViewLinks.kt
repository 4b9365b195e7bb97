package com.zenbevex.extension

import android.view.View

/** The Kotlin call form `view.linkTo(route)` of ViewExtensionsKt.linkTo (opens the route on click). */
fun View.linkTo(action: String?) = ViewExtensionsKt.linkTo(this, action)
