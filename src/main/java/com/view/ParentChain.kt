package com.view

import android.view.View
import android.view.ViewParent

/** A view's parents, nearest first, up to the root. */
object ParentChain {
    @JvmStatic
    fun of(view: View): Sequence<ViewParent> = generateSequence(view.parent) { it.parent }

    @JvmStatic
    fun ancestors(view: View): Sequence<ViewParent> = of(view)

    @JvmStatic
    fun parents(view: View): Sequence<ViewParent> = of(view)

    @JvmStatic
    fun ancestorsOf(view: View): Sequence<ViewParent> = of(view)
}
