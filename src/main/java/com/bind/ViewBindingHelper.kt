package com.bind

import android.view.View
import androidx.viewbinding.ViewBinding
import com.viewbinding.ViewBindingFactory

/** A view binding's static bind(View) under the name the download task page calls. */
object ViewBindingHelper {
    @JvmStatic
    fun <T : ViewBinding> bind(bindingClass: Class<T>, view: View): T = ViewBindingFactory.bind(bindingClass, view)
}
