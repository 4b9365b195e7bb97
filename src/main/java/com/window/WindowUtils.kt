package com.window

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The game page's window set-up: the system bars shown or hidden, the content drawn behind them. */
object WindowUtils {
    fun getWindowState(activity: Activity) = com.systembar.WindowUtils.getWindowState(activity)

    fun setStatusBarVisible(window: Window, visible: Boolean) = setVisible(window, WindowInsetsCompat.Type.statusBars(), visible)

    fun setNavigationBarVisible(window: Window, visible: Boolean) = setVisible(window, WindowInsetsCompat.Type.navigationBars(), visible)

    /** The offline player's names: the status bar's dark or light icons, and the navigation bar. */
    fun setLightStatusBar(window: Window, lightStatusBar: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    fun getNavBar(activity: Activity) = com.systembar.WindowUtils.barOf(activity)

    /** The content is laid out behind the system bars; a hidden bar comes back on a swipe. */
    fun setupWindow(window: Window) {
        com.systembar.WindowUtils.applyWindowFlags(window, true)
        WindowInsetsControllerCompat(window, window.decorView).systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private fun setVisible(window: Window, types: Int, visible: Boolean) {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (visible) controller.show(types) else controller.hide(types)
    }
}
