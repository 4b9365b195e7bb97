package com.utils

import com.toolbox.LinkConfig

/** Texts of the start-up config that screens show. */
object ConfigText {
    /** The app's lasting address, as the settings screen shows it under the version. */
    @JvmStatic
    fun getFreeText(): String = LinkConfig.freeText
}
