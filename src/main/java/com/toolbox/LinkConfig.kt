package com.toolbox

import com.common.ForeverProvider

/** The app's lasting address (official site) of the start-up config, as the settings screen links and shows it. */
object LinkConfig {
    /** The site's address; empty without one. */
    val url: String
        get() = ForeverProvider.forever?.url.orEmpty()

    /** The text shown under the version: the same address. */
    val freeText: String
        get() = url
}
