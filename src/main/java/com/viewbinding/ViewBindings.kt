package com.viewbinding

import android.app.Activity
import androidx.viewbinding.ViewBinding

/** The binding of the activity's content view (ViewBindingFactory.bind) under the name the downloaded-episode list calls. */
object ViewBindings {
    @JvmStatic
    fun <T : ViewBinding> bind(activity: Activity, name: String, bindingClass: Class<T>): T =
        ViewBindingFactory.bind(activity, name, bindingClass)
}
