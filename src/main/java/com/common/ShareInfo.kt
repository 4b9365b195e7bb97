package com.common

import com.app.core.AppConfig
import com.c.data.Forever

/**
 * What the share page prints under its poster: the app's lasting address (ForeverProvider) and the
 * site's line, read from the start-up config under the caller's name (empty without one).
 */
object ShareInfo {
    fun forever(): Forever? = ForeverProvider.forever

    fun siteTitle(): String = AppConfig.initData.config["siteTitle"] as? String ?: ""
}
