package com.solrenix.film.video.data

import com.c.data.VodListItem

/** A navigation link ("navlink"): icon image, text and the link it opens. */
data class VodNavLink(
    val image: String = "",
    val text: String = "",
    val url: String = "",
) : VodListItem
