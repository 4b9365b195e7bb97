package com.bindingtools

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.viewbinding.ViewBindingFactory

// Kotlin call form of ViewBindingFactory.bind(activity, name, class): the binding of the
// activity's content view.
fun <T : ViewBinding> obtainBinding(activity: Activity, name: String, bindingClass: Class<T>): T =
    ViewBindingFactory.bind(activity, name, bindingClass)
