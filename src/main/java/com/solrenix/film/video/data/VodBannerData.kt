package com.solrenix.film.video.data

import com.c.data.VodBannerItem

/** The banner slides of a home page. */
data class VodBannerData(
    val data: List<VodBannerItem> = emptyList()
)
