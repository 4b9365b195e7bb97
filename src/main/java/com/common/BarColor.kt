package com.common

import com.app.core.AppConfig

/** The bar colours the article list sets: DEFAULT is the colour every screen gives its navigation bar (XuArchActivity). */
object BarColor {
    val DEFAULT: Int get() = AppConfig.lightTextColor
}
