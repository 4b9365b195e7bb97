package com.viewbind

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.viewbinding.ViewBindingFactory
import com.viewbinding.vb

/** The binding of the activity's content view. */
inline fun <reified T : ViewBinding> Activity.contentView(): T =
    ViewBindingFactory.bind(T::class.java, ViewBindingFactory.inflate(this))

/** The view with this id in the activity, looked up on first read. */
fun <V : View> Activity.bindView(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { requireViewById<V>(id) }

/** The view with this id in the fragment's view, looked up on first read and again for a recreated view. */
fun <V : View> Fragment.bindView(id: Int): Lazy<V> = vb(id)
