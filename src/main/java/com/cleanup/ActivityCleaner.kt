package com.cleanup

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** A destroyed screen's clean-up: the input method lets go of its window. */
object ActivityCleaner {
    fun clean(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }
}
