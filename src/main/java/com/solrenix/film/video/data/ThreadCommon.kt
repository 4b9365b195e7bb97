package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.lorvevex.util.DomainGroupStore

/**
 * A thread in the "看啥片" list: an article or a clip with its cover (and the cover's size, which
 * sets the row's height), its author and counts; url opens it.
 */
data class ThreadCommon(
    val id: String,
    val title: String = "",
    val url: String = "",
    val type: Int = 1,
    val typeName: String = "",
    val viewText: String = "",
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val content: String = "",
    val image: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val coverWidth: Int = 0,
    val coverHeight: Int = 0,
    val commentCount: Int = 0,
    val createdAt: Long = 0L,
    /** an ad row: marked as such, without the author row */
    val isAd: Boolean = false,
) {
    /** a clip (type 2) rather than an article (type 1): the row shows the video mark */
    val isVideo: Boolean get() = type == 2
    val imageStatic = StaticImage(id, image, coverPath, coverGroup)
    val avatar: String? get() = DomainGroupStore.buildImageUrl(avatarPath, avatarGroup)
}
