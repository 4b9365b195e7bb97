/*
 * A feed section whose entries are tab pages (VodTabPageData), under an optional header, with a
 * column count of 1 by default.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem
import com.c.data.VodTabPageData

data class VodSection4(
    val cols: Int = 1,
    val header: Header? = null,
    val data: List<VodTabPageData> = emptyList()
) : VodListItem
