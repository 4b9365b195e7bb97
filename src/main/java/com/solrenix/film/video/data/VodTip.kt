package com.solrenix.film.video.data

import com.c.data.VodListItem

/** The footer row of a feed: a line of text and the route it opens. */
data class VodTip(
    val data: String,
    val url: String
) : VodListItem
