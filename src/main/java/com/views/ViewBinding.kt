package com.views

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/** A view of the activity's content, looked up by id on first use. */
fun <T : View> Activity.binding(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }
