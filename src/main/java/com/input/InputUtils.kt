package com.input

import android.widget.EditText

/** An input box put back to rest: no focus, the keyboard hidden. */
object InputUtils {
    @JvmStatic
    fun reset(input: EditText) {
        input.clearFocus()
        Watchers.hideKeyboard(input)
    }
}
