package com.solrenix.film.video.data

import com.c.data.VodListItem

/**
 * A row of a search group's hot list (item_vod_hot): its place in the list (1 first, the first
 * three coloured apart), the word and the link it opens.
 */
data class VodHot1(
    val rank: Int = 0,
    val text: String = "",
    val url: String = ""
) : VodListItem {
    /** The place as the row's badge shows it. */
    val rankDot: String get() = rank.toString()
}
