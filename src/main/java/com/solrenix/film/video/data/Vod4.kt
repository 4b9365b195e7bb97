/*
 * Carries the same fields and defaults as Vod3, exposing one video entry as both a VodListItem and
 * a VodCardItem. Title is the one required argument; the rest default to "0", zero, empty strings
 * or an empty label list.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodCardItem
import com.c.data.VodListItem

data class Vod4(
    val id: String = "0",
    override val channelId: Int = 0,        //频道的id
    override val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",            //图片组
    val url: String = "",
    override val topRightLabel: String = "",      //右上角
    override val topLeftLabel: String = "",       //左上角
    val bottomLabel: String = "",           //左下角角标
    val labels: List<VodLabelItem> = emptyList(),       //底部自定义标签
    val summary: String = "",
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    override val playCount: Int = 0,
    val duration: Int = 0,
): VodListItem, VodCardItem {
    /**
     * Computed at construction, so copy(image = ...) yields a fresh StaticImage. Data class
     * equality and hashing skip it because it is declared outside the primary constructor.
     */
    override val imageStatic: StaticImage = StaticImage(id,image,imagePath,imageGroup)
}
