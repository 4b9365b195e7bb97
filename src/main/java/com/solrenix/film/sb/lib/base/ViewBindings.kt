package com.solrenix.film.sb.lib.base

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.viewbinding.ViewBindingFactory

/** The binding of the activity's content view, built on first read (the trade log's form). */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { ViewBindingFactory.bind(T::class.java, ViewBindingFactory.inflate(this)) }
