package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.pelnemex.format.DateTimeFormatUtils
import java.util.Date
import java.util.TimeZone

/** An article in the article list: title, summary, cover and publication time; url opens it. */
data class ArticleCommon(
    val id: String,
    val title: String = "",
    val url: String = "",
    val summary: String = "",
    val image: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val createdAt: Long = 0L,
) {
    val imageStatic = StaticImage(id, image, coverPath, coverGroup)
    val createdAtText: String
        get() = DateTimeFormatUtils.formatDate(Date(createdAt), "yyyy-MM-dd HH:mm", TimeZone.getDefault())
}
