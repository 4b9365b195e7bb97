package com.bannerdata

import com.c.data.VodBannerItem

/** A banner's items before its first answer: none. */
val BannerDataList: List<VodBannerItem> = emptyList()
