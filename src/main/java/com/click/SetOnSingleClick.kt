package com.click

import android.view.View

/** The detail screen's name for onSingleClick. */
fun View.setOnSingleClick(action: (View) -> Unit) = onSingleClick(action)
