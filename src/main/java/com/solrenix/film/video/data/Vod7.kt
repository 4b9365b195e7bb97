package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

/** A card ("vod7") with a cover, one optional corner label and a title. */
data class Vod7(
    val id: String = "0",
    val channelId: Int = 0,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val topRightLabel: String = "",
) : VodListItem {
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
