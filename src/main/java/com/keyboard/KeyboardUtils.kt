package com.keyboard

import android.view.View

/** Soft-keyboard helper under the names its callers use; each closes the keyboard of the view's window. */
object KeyboardUtils {
    @JvmStatic
    fun hideSoftInput(view: View) = com.util.KeyboardUtils.hideSoftInput(view)

    @JvmStatic
    fun hideKeyboard(view: View) = com.util.KeyboardUtils.hideSoftInput(view)

    @JvmStatic
    fun hide(view: View) = com.util.KeyboardUtils.hideSoftInput(view)
}
