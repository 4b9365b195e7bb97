/*
 * Holds one programme's playback data. It builds imageStatic once, when the object is constructed,
 * from the id and the three image fields, and it formats the actor list into a display line.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class CinemaPlayVod(
        val id: String,           // 节目id
        val channelId: String,          // 频道ID
        val title: String,
        val url: String,
        val image: String = "",
        val imagePath: String = "",
        val imageGroup: String = "",
        val actors: List<VodLabelItem> = listOf(),
        val summary: String = ""
) {
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)


    fun getActorsText(): String {
        // 跳过空白的演员名
        val actorsStr = if(actors.isEmpty()) "视频内详"
        else actors.mapNotNull { item -> if(item.name.isBlank()) null else item.name }.joinToString(" / ")
        return "演员：%s".format(actorsStr)
    }
}
