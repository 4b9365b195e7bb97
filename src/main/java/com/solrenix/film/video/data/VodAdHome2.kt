package com.solrenix.film.video.data

import com.c.data.VodMkItem

/** An ad row of a feed; data is the ad place id (AdPlaceManager.findItem). */
data class VodAdHome2(
    override val data: String = ""
) : VodMkItem
