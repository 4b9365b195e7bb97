package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

/** A list card ("vod9"): three corner labels, a date, cover and title; selected marks the current one. */
data class Vod9(
    val id: String = "0",
    val channelId: Int = 0,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val topRightLabel: String = "",
    val topLeftLabel: String = "",
    val bottomLabel: String = "",
    val dateLabel: String = "",
    val selected: Boolean = false,
) : VodListItem {
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
