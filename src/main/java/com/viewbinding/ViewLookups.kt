package com.viewbinding

import android.app.Activity
import android.view.View

/** The view with this id in the activity, looked up on first read (vb, the name the video report screen uses). */
fun <V : View> Activity.viewBindings(id: Int): Lazy<V> = vb(id)
