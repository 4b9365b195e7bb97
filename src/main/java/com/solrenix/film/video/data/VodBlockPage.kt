package com.solrenix.film.video.data

/**
 * A page of a block's films with the block's category tabs and the selected category.
 */
data class VodBlockPage(
    val style: Int = 0,
    val category: String = "",
    val categories: List<VodTabItem> = emptyList(),
    val items: List<VodCommon> = emptyList(),
    val next: String = ""
)
