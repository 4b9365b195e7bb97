package com.systembar

import android.app.Activity
import android.view.View
import android.view.Window

// The status and navigation bars under the names the article list calls (WindowUtils).

fun statusBarOf(activity: Activity) = WindowUtils.stateOf(activity)

fun navigationBarOf(activity: Activity) = WindowUtils.barOf(activity)

/** behind true: the content is laid out under the status bar. */
@Suppress("DEPRECATION")
fun setContentBehindStatusBar(window: Window, behind: Boolean) =
    setLayoutFlags(window, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, behind)

/** behind true: the content is laid out under the navigation bar. */
@Suppress("DEPRECATION")
fun setContentBehindNavigationBar(window: Window, behind: Boolean) =
    setLayoutFlags(window, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION, behind)

@Suppress("DEPRECATION")
private fun setLayoutFlags(window: Window, flags: Int, on: Boolean) {
    val decor = window.decorView
    decor.systemUiVisibility = if (on) decor.systemUiVisibility or flags else decor.systemUiVisibility and flags.inv()
}
