package com.ktx

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.viewbinding.ViewBindingFactory

/** The binding of an activity's content view (com.viewbinding.ViewBindingFactory), the thread article screen's name. */
object ViewBindingHelper {
    fun <T : ViewBinding> bind(activity: Activity, name: String, bindingClass: Class<T>): T =
        ViewBindingFactory.bind(activity, name, bindingClass)
}
