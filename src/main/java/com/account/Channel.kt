package com.account

import com.app.core.AppContext

/** The app's channel id (AppContext.getChannelId), as the update check sends it. */
object Channel {
    fun code(): String = AppContext.getChannelId()
}
