package com.c.data

/**
 * One tab of a tabbed feed section ("section4"): the tab's title, whether it opens first, and the
 * films its page lists in cols columns.
 */
data class VodTabPageData(
    val title: String = "",
    val selected: Boolean = false,
    val cols: Int = 3,
    val data: List<VodListItem> = emptyList()
)
