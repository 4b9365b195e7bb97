package com.bars

import android.app.Activity
import android.view.Window
import com.systembar.WindowUtils

/** The status and navigation bars under the names the detail screen calls (WindowUtils). */
object SystemBars {
    @JvmStatic
    fun statusBar(activity: Activity) = WindowUtils.stateOf(activity)

    @JvmStatic
    fun navigationBar(activity: Activity) = WindowUtils.barOf(activity)

    /** fits false: the content draws behind the bars. */
    @JvmStatic
    fun setFitsWindow(window: Window, fits: Boolean) = WindowUtils.applyWindowFlags(window, !fits)
}
