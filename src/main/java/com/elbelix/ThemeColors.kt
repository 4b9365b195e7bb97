package com.elbelix

import com.app.core.AppConfig

/** The app's bar colours under the name the thread article screen reads. */
object ThemeColors {
    val navigationBarColor: Int get() = AppConfig.navigationBarColor
}
