package com.solrenix.film.video.data

import com.c.marketing.base.ItemInfo

/**
 * 影片广告 of the detail page (vodStart 前贴片, vodPause 暂停页): the place id, how many seconds it
 * shows, and the ads of that place (filled in from AdPlaceManager by VodDetail.adStart/adPause).
 */
data class VodAd(
    val id: String = "",
    val duration: Int = 0,
    val items: List<ItemInfo> = emptyList()
) {
    /** One of the place's ads, picked at random as AdPlaceManager picks one; null when it has none. */
    fun adItem(): ItemInfo? = items.randomOrNull()

    /** A start ad with a duration counts down, and ends the ad when it runs out. */
    fun durationType(): Boolean = duration > 0
}
