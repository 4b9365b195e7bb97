package com.c.data

/** The filters (sort, category, area, language, year) offered for one channel's list. */
data class ChannelItem(
    val channelId: String = "",
    val items: List<TagItem> = emptyList()
)
