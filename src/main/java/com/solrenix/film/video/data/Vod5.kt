/*
 * Holds one video list entry's display fields, labels and counters, with defaults for everything
 * but title, and builds a StaticImage from its id and image fields.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

data class Vod5(
	val id: String = "0",
	val channelId: Int = 0,
	val title: String,
	val image: String = "",
	val imagePath: String = "",
	val imageGroup: String = "",
	val url: String = "",
	val topRightLabel: String = "", // 右上角标签
	val topLeftLabel: String = "", // 左上角标签
	val bottomLabel: String = "", // 底部标签
	val labels: List<VodLabelItem> = emptyList(), // 标签列表
	val summary: String = "",
	val createdAt: Long = 0,
	val updatedAt: Long = 0,
	val playCount: Int = 0, // 播放次数
	val duration: Int = 0, // 视频时长
) : VodListItem {
	/**
	 * Declared in the body, so it is left out of the generated equals, hashCode and toString, and
	 * copy() rebuilds it from the new values.
	 */
	val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
