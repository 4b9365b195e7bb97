package com.c.marketing.base

/** 广告位: an ad place (id as the views name it, e.g. vodPause) with its ads; duration in seconds, 0 = the ad's own. */
data class AdPlaceInfo(
    val id: String = "",
    val duration: Int = 0,
    val items: List<ItemInfo> = emptyList()
)
