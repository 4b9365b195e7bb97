package com.solrenix.film.video.data

import com.c.data.VodListItem

/** The recommended blocks shown under a page's own list (detail, history, favourites). */
data class VodPageBlocks(
    val blocks: List<VodListItem> = emptyList()
)
