package com.viewext

import android.view.View

/** Kotlin call form of setOnClickListener: view.click { v -> ... }. */
fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

/** A click listener that drops clicks within [interval] ms of the last handled one. */
fun View.setThrottledClick(interval: Long, action: (View) -> Unit) =
    com.calnodor.ext.ClickListenerUtil.setThrottledClickListener(interval, this, action)

/** The field's text without leading and trailing blanks. */
val android.widget.EditText.trimmedText: String
    get() = com.calnodor.ext.getTrimmedText(this)
