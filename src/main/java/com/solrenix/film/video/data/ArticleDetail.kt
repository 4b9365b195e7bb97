package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.pelnemex.format.DateTimeFormatUtils
import java.util.Date
import java.util.TimeZone

/**
 * An article's page: its text (HTML put into the page template), the films it recommends, and
 * whether its comments are hidden.
 */
data class ArticleDetail(
    val id: String,
    val title: String = "",
    val url: String = "",
    val summary: String = "",
    val content: String = "",
    val image: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val shareUrl: String = "",
    val createdAt: Long = 0L,
    val commentCount: Int = 0,
    val hideComment: Boolean = false,
    val vods: List<VodCommon> = emptyList(),
) {
    val imageStatic = StaticImage(id, image, coverPath, coverGroup)
    val createdAtText: String
        get() = DateTimeFormatUtils.formatDate(Date(createdAt), "yyyy-MM-dd HH:mm", TimeZone.getDefault())
}
