package com.tasks

import android.app.Activity
import com.window.WindowUtils

/** Posted once the page is laid out (kind 2: the game page): its navigation bar is hidden again, the status bar kept. */
class ConfigureTask(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2 && !activity.isFinishing) {
            WindowUtils.setStatusBarVisible(activity.window, true)
            WindowUtils.setNavigationBarVisible(activity.window, false)
        }
    }
}
