package com.views

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/** A view of the activity's content, looked up on first use: val title by findView<TextView>(R.id.title). */
fun <T : View> Activity.findView(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }
