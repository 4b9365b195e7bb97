package com.core.extension

import android.view.View
import com.zenbevex.extension.ViewExtensionsKt

/** Kotlin call form: view.linkTo("user/mod_pwd") opens the route on click. */
fun View.linkTo(route: String?) = ViewExtensionsKt.linkTo(this, route)
