package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

/** A coming film row ("vod8"): cover, title, date and year labels and its reservation state. */
data class Vod8(
    val id: String = "0",
    val channelId: Int = 0,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val bottomLabel: String = "",
    val dateLabel: String = "",
    val yearLabel: String = "",
    val isSubscribe: Boolean = false, // 是否已预约
    val subscribeText: String = "",
) : VodListItem {
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
