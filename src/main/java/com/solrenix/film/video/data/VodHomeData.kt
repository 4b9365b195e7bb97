package com.solrenix.film.video.data

import com.c.data.VodListItem

/** A home or channel page: an optional banner over its blocks. */
data class VodHomeData(
    val banners: VodBannerData? = null,
    val blocks: List<VodListItem> = emptyList()
)
