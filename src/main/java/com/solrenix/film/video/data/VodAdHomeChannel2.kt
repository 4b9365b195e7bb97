package com.solrenix.film.video.data

import com.c.data.VodListItem

/** An ad row of a feed; data is the ad place id (AdPlaceManager.findItem). */
data class VodAdHomeChannel2(
    val data: String = ""
) : VodListItem
