package com.jalnenor

import android.app.Activity
import android.view.View
import com.viewbinding.vb

/** The view with this id in the activity, looked up on first read (the download screen's name). */
fun <V : View> Activity.viewsById(id: Int): Lazy<V> = vb(id)
