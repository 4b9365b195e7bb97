package com.util

import com.app.core.AppConfig

/** A channel's name by its id: the text of the film tab that shows that channel. */
object ChannelNames {
    @JvmStatic
    fun lookup(channelId: String): String =
        AppConfig.getVodTabs().firstOrNull { it.channelId.toString() == channelId }?.text ?: ""
}
