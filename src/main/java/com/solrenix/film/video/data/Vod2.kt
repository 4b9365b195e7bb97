/*
 * Holds a video list entry with the same fields as Vod10, plus labels, summary, timestamps, play
 * count and duration, and wraps its image fields in a StaticImage.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

data class Vod2(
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
    val labels: List<VodLabelItem> = emptyList(),
    val summary: String = "",
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val playCount: Int = 0,
    val duration: Int = 0,
) : VodListItem {

    /**
     * Built once from the constructor values; since it sits outside the constructor, equals and
     * toString ignore it, while copy recomputes it from the copied image fields.
     */
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
