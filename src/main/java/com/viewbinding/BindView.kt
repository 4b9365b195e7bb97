package com.viewbinding

import android.app.Activity
import android.view.View

/** The activity's view of [id], found on first read (the game page's form of vb). */
fun <V : View> Activity.bindView(id: Int): Lazy<V> = vb(id)
