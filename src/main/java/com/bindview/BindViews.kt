package com.bindview

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/** A view of the activity's content, looked up on first use: val list: RecyclerView by bindView(R.id.list). */
fun <T : View> Activity.bindView(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }
