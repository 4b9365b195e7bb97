package com.c.marketing.base

/** The app's ad places (AdPlaceManager stores them under the MMKV key appMarketing). */
data class AppMarketingInfo(
    val data: List<AdPlaceInfo> = emptyList()
)
