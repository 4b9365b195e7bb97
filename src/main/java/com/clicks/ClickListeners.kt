package com.clicks

import android.view.View

/** Kotlin call form of setOnClickListener: view.setClickListener { ... }. */
fun View.setClickListener(action: (View) -> Unit) = setOnClickListener { action(it) }
