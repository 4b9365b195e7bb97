package com.zenbevex.extension

import android.view.View

/** The two-argument call form `linkTo(view, route)` (com.c.ui.widget.SimpleHeader's arrow) of ViewExtensionsKt.linkTo. */
fun linkTo(view: View, action: String?) = ViewExtensionsKt.linkTo(view, action)
