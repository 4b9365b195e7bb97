package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

/** A special topic row: its header, description and the films shown under it. */
data class VodTopic(
    val id: String = "",
    val title: String = "",
    val descText: String = "",
    val url: String = "",
    val cols: Int = 1,
    val header: Header? = null,
    val dataMoreList: List<VodListItem> = emptyList()
) : VodListItem
