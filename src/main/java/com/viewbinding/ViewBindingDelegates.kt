package com.viewbinding

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The binding of the activity's content view, built on first read. */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { ViewBindingFactory.bind(T::class.java, ViewBindingFactory.inflate(this)) }

/** The binding of the fragment's view, built on first read (after onCreateView) and again for a recreated view. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): Lazy<T> =
    viewLazy { ViewBindingFactory.bind(T::class.java, requireView()) }

/**
 * A value built from the fragment's view on first read, and built again on the first read after the
 * view is recreated (a lazy would keep the old view's); read while there is no view, it is the last one built.
 */
fun <T> Fragment.viewLazy(init: () -> T): Lazy<T> = object : Lazy<T> {
    private var owner: View? = null
    private var cached: Any? = null

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            val now = view ?: owner ?: requireView()
            if (now !== owner) {
                cached = init()
                owner = now
            }
            return cached as T
        }

    override fun isInitialized() = owner != null
}

inline fun <reified T : ViewBinding> Activity.contentView(): Lazy<T> = viewBinding()

/** The view with this id in the activity, looked up on first read. */
fun <V : View> Activity.vb(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { requireViewById<V>(id) }

/** The view with this id in the fragment's view, looked up on first read and again for a recreated view. */
fun <V : View> Fragment.vb(id: Int): Lazy<V> = viewLazy { requireView().requireViewById<V>(id) }
