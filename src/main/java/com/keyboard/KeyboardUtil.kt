package com.keyboard

import android.view.View

/** The security screens' name for the soft-keyboard helper (KeyboardUtils). */
object KeyboardUtil {
    @JvmStatic
    fun hideKeyboard(view: View) = com.util.KeyboardUtils.hideSoftInput(view)
}
