package com.solrenix.film.video.data

import com.belvitro.StringIdentifiable
import com.c.data.StaticImage

/**
 * A cinema (live room) in a list: the cinema home, 我的收藏's cinemas (cinema/library). The same
 * fields as CinemaDetail, with what its rows show derived in the body.
 */
data class CinemaCommon(
    val id: String,
    val name: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val detailUrl: String = "",
    val status: Int = 0,
    val statusText: String = "",
    val onlineUserCount: Int = 0,
    val onlineUserText: String = "",
    val currentPlayVod: CinemaPlayVod? = null,
    val isFavor: Boolean = false
) : StringIdentifiable {
    val coverStatic = StaticImage(id, "", coverPath, coverGroup)

    val isPlaying: Boolean
        get() = status == 10

    val currentPlayVodName: String
        get() = currentPlayVod?.title ?: ""

    val playText: String
        get() = currentPlayVodName

    val userNumText: String
        get() = onlineUserText

    val userNumText2: String
        get() = onlineUserCount.toString()

    val isShowNum: Boolean
        get() = onlineUserCount > 0

    override fun getStringId(): String = id
}
