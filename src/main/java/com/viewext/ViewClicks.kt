package com.viewext

import android.view.View

/** Kotlin call form of setOnClickListener: view.click { v -> ... }. */
fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }
