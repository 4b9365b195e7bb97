package com.jalnenor

import android.view.View

/** A view binding class's static bind(View) on this view (the mine tab's form). */
object ViewBindings {
    @JvmStatic
    fun bind(bindingClass: Class<*>, view: View): Any =
        bindingClass.getMethod("bind", View::class.java).invoke(null, view)!!
}
