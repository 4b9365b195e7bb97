package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodSection4(
    val cols: Int = 1,
    val header: Header? = null,
    val data: List<VodListItem> = emptyList()
) : VodListItem
