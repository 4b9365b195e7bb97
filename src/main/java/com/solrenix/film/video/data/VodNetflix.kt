package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

/**
 * The Netflix channel: as a feed row it is a section (cols, header, data); as the channel page it
 * carries the banner and the blocks.
 */
data class VodNetflix(
    val cols: Int = 1,
    val header: Header? = null,
    val data: List<VodListItem> = emptyList(),
    val banners: VodBannerData? = null,
    val blocks: List<VodListItem> = emptyList()
) : VodListItem
