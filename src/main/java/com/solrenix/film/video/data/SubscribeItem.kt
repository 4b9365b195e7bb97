package com.solrenix.film.video.data

import com.c.data.StaticImage

/**
 * One reserved film in 我的预约 (item_subscribe_vod): cover, title, the three labels and its link.
 */
data class SubscribeItem(
    val id: String = "",
    val title: String = "",
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val topLeftLabel: String = "",
    val topRightLabel: String = "",
    val bottomLabel: String = ""
) {
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
