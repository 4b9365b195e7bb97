package com.solrenix.film.video.data

/**
 *  暂停时间
 */
data class LastPlay(
        val playTime: Int = 0,
        val playProgress: Int = 0,
        val siteId: String = "",
        val episodeId: String = "",
        val episodeIndex: Int = 0
)
