/*
 * Coil view target whose view is fixed to null for it and every subclass, with equality built on
 * that view.
 */
package com.c.coil

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.GenericViewTarget

internal open class AutoImageViewTarget : GenericViewTarget() {

    final override val view: View? = null

    final override var drawable: Drawable?
        get() = throw NullPointerException()
        set(value) {
            value!!
            throw NullPointerException()
        }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because view is final and always null, any two instances of this class or its subclasses
        // compare equal.
        if (other is AutoImageViewTarget && view == other.view) return true
        return false
    }

    final override fun hashCode(): Int {
        throw NullPointerException()
    }
}
