package com.solrenix.film.video.data

import com.c.data.StaticImage

data class ThreadDetail(
    val id: String,
    val title: String,
    val url: String,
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
    val shareUrl: String = "",
    val images: List<ThreadImage> = emptyList(),
    val vods: List<VodCommon> = emptyList(),
    val hideComment: Boolean = false
) {
    /**
     * Computed once at construction and kept out of equals and copy parameters; copy() rebuilds it
     * from the copied id, image and cover fields.
     */
    val imageStatic = StaticImage(id, image, coverPath, coverGroup)

    /** a clip (type 2) rather than an article (type 1): the comment detail links to the clip page */
    val isVideo: Boolean get() = type == 2

    /** the thread's comment count (the comment dialog's title) */
    var commentCount: Int = 0
}
