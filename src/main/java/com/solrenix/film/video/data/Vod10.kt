/*
 * Holds one video list entry with its cover image sources, play address and corner labels, and
 * wraps the image fields in a StaticImage.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

data class Vod10(
    val id: String = "0",
    val channelId: Int = 0,
    val title: String,
    val image: String = "", // 封面图
    val imagePath: String = "", // 保存到本地后，实际图片的地址
    val imageGroup: String = "", // 静态资源图片的组id， 用于获取R 中的资源 id
    val url: String = "", // 视频播放地址
    val topRightLabel: String = "",
    val topLeftLabel: String = "",
    val bottomLabel: String = "",
) : VodListItem {

    /**
     * Built in the class body, so equals, hashCode and toString skip it, and copy rebuilds it from
     * the new values.
     */
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
