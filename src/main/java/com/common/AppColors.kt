package com.common

import android.graphics.Color
import com.app.core.AppConfig

/** The system bar colours of the dark player screens: the status bar over the video, the dark navigation bar. */
object AppColors {
    val statusBarColor: Int get() = Color.TRANSPARENT
    val navigationBarColor: Int get() = AppConfig.darkBackgroundColor
}
