package com.viewbinding

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The binding of the activity's content view, built on first read. */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { ViewBindingFactory.bind(T::class.java, ViewBindingFactory.inflate(this)) }

/** The binding of the fragment's view, built on first read (after onCreateView). */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { ViewBindingFactory.bind(T::class.java, requireView()) }

inline fun <reified T : ViewBinding> Activity.contentView(): Lazy<T> = viewBinding()

/** The view with this id in the activity, looked up on first read. */
fun <V : View> Activity.vb(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { requireViewById<V>(id) }

/** The view with this id in the fragment's view, looked up on first read. */
fun <V : View> Fragment.vb(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { requireView().requireViewById<V>(id) }
