package com.solrenix.film.video.data

import com.c.data.VodListItem

/** A category entry ("category1"): its text and the link it opens. */
data class VodCategory1(
    val text: String = "",
    val url: String = "",
) : VodListItem
