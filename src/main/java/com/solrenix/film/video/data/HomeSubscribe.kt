/*
 * Holds one subscription entry's display fields. imageStatic is built at construction from the id
 * and the three image fields, so copy() rebuilds it.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class HomeSubscribe(
        val id: String="0",
        val channelId: Int=0,
        val title: String,
        val image: String = "",
        val imagePath: String = "",
        val imageGroup: String = "",
        val url: String = "",    // 链接
        val subscribeCountText: String = ""
) {
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
