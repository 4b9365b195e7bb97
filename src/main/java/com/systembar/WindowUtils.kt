package com.systembar

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * One system bar (status or navigation) of an activity's window: its colour and whether its icons
 * are dark (a "light" bar).
 */
class SystemBar(@JvmField val window: Window, private val isStatusBar: Boolean) {

    fun setColor(color: Int) {
        if (isStatusBar) window.statusBarColor = color else window.navigationBarColor = color
    }

    /** A light bar gets dark icons. */
    fun setLight(light: Boolean) {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (isStatusBar) controller.isAppearanceLightStatusBars = light
        else controller.isAppearanceLightNavigationBars = light
    }

    fun setLightStatusBar(light: Boolean) = setLight(light)

    fun setLightMode(light: Boolean) = setLight(light)

    fun setDarkIcons(dark: Boolean) = setLight(dark)

    fun setLightStatusBars(light: Boolean) = setLight(light)

    /** Hides the bar (full screen) or shows it (the offline player's window set-up). */
    fun setFullscreen(fullscreen: Boolean) {
        if (isStatusBar) com.window.WindowUtils.setStatusBarVisible(window, !fullscreen)
        else com.window.WindowUtils.setNavigationBarVisible(window, !fullscreen)
    }
}

object WindowUtils {
    @JvmStatic
    fun stateOf(activity: Activity) = SystemBar(activity.window, true)

    @JvmStatic
    fun statusBar(activity: Activity) = stateOf(activity)

    @JvmStatic
    fun barOf(activity: Activity) = SystemBar(activity.window, false)

    @JvmStatic
    fun navigationBar(activity: Activity) = barOf(activity)

    @JvmStatic
    fun getWindowState(activity: Activity) = stateOf(activity)

    /** drawBehind lays the content out under the system bars (edge to edge). */
    @JvmStatic
    fun applyWindowFlags(window: Window, drawBehind: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, !drawBehind)

    /** The same as applyWindowFlags (the names the topic screen and its app-bar listener call). */
    @JvmStatic
    fun setDrawBehindStatusBar(window: Window, drawBehind: Boolean) = applyWindowFlags(window, drawBehind)

    @JvmStatic
    fun setEdgeToEdge(window: Window, drawBehind: Boolean) = applyWindowFlags(window, drawBehind)
}
