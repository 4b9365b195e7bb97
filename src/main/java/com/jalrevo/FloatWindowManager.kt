package com.jalrevo

import android.view.View
import android.view.WindowManager
import java.util.concurrent.ConcurrentHashMap

/**
 * The floating windows by tag (the app's copy of EasyFloat's window manager, written from its
 * callers: the game page shows its window again on resume, the keyboard helper lets one take focus).
 */
object FloatWindowManager {
    @JvmField
    val windows = ConcurrentHashMap<String, FloatWindow>()

    @JvmStatic
    fun getWindow(tag: String?): FloatWindow? = windows[tag ?: ""]

    /** The same as getWindow (the game page's name). */
    @JvmStatic
    fun getFloatWindow(tag: String?): FloatWindow? = getWindow(tag)

    /** Shows ([isShow]) or hides the window of [tag]; [needShow] keeps it wanted on screen. */
    @JvmStatic
    fun show(tag: String?, isShow: Boolean, needShow: Boolean) {
        val window = getWindow(tag) ?: return
        window.config.needShow = needShow
        window.config.isShowing = isShow
        window.view?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}

/** One floating window: its view, its layout in the window manager and its state. */
class FloatWindow(@JvmField val view: View?, val windowManager: WindowManager, var params: WindowManager.LayoutParams) {
    class Config {
        var isShowing = false
        var needShow = true
    }

    val config = Config()
}
