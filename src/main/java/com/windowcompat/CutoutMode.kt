package com.windowcompat

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** The display-cutout mode of a window's attributes (API 28+). */
object CutoutMode {
    /** Lets the window draw into the cutout on the short edges (the article list's header under the status bar). */
    @RequiresApi(Build.VERSION_CODES.P)
    fun enable(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
