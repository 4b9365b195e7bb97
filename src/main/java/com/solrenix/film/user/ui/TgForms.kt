package com.solrenix.film.user.ui

import android.app.Activity
import android.content.Context
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.app.core.UserManager
import com.dialog.DialogBuilders
import com.systembar.SystemBar
import com.systembar.WindowUtils

// The invite screen's names for members that stand under other names.

/** The exchange (invite and redeem) entries are shown: the profile's displayExchange. */
fun UserManager.isDisplayExchange() = isDisplayExchange

fun UserManager.getUserFlow() = userFlow

fun DialogBuilders.createBuilder(context: Context, message: String): AlertDialog.Builder = create(context, message)

/** A light status bar gets dark icons. */
fun WindowUtils.setLightStatusBar(window: Window, light: Boolean) = SystemBar(window, true).setLight(light)

/** fits false: the content is laid out behind the system bars. */
fun SystemBar.setDecorFitsWindow(fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)

fun WindowUtils.getNavigationBarState(activity: Activity) = barOf(activity)

/** The navigation bar's colour. */
var SystemBar.textColor: Int
    get() = window.navigationBarColor
    set(value) = setColor(value)

/** A navigation bar in light mode gets dark icons. */
var SystemBar.mode: Boolean
    get() = WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars
    set(value) = setLight(value)
