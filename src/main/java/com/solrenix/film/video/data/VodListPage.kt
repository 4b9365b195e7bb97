package com.solrenix.film.video.data

/**
 * A page of a film list; style above 1 switches the list layout (2 = grid).
 */
data class VodListPage(
    val style: Int = 0,
    val items: List<VodCommon> = emptyList(),
    val next: String = ""
)
