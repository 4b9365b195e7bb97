package com.bindview

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/** A view of the activity's content, looked up on first use: val toolbar by viewBinding<CenteredTitleBar>(R.id.toolbar). */
fun <T : View> Activity.viewBinding(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }
