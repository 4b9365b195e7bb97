package com.window

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import com.systembar.SystemBar
import com.systembar.WindowUtils as SystemBars

/** The share page's window calls: its status bar, its navigation bar and the status bar's icons. */
fun Activity.windowState(): SystemBar = SystemBars.getWindowState(this)

val Activity.systemBars: SystemBar get() = SystemBars.barOf(this)

fun Window.setStatusBarLight(light: Boolean) {
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = light
}
