package com.common

import com.app.core.AppConfig
import com.c.data.Forever

/** The app's lasting address (official site) from the start-up config: its first forever entry, null without one. */
object ForeverProvider {
    val forever: Forever?
        get() = AppConfig.initData.forever.firstOrNull()
}
