package com.systembar

import android.os.Build
import android.view.Window

/** Window bar colours that exist only on newer systems. */
object WindowColors {
    fun setNavigationBarDividerColor(window: Window, color: Int) {
        if (Build.VERSION.SDK_INT >= 28) window.navigationBarDividerColor = color
    }
}
