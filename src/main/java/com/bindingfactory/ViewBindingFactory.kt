package com.bindingfactory

import android.view.View
import androidx.viewbinding.ViewBinding

/** com.viewbinding.ViewBindingFactory under the package the system messages page imports. */
object ViewBindingFactory {
    fun <T : ViewBinding> create(bindingClass: Class<T>, view: View): T =
        com.viewbinding.ViewBindingFactory.create(bindingClass, view)
}
