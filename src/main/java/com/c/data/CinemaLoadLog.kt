package com.c.data

/**
 * 影院播放加载记录：status 1 成功，0 失败（error 为原因）
 */
data class CinemaLoadLog(
    val cinemaId: String,
    val siteId: String,
    val vodId: String,
    val status: Int,
    val startAt: Long,
    val endAt: Long,
    val duration: Long,
    val sourceName: String,
    val error: String
)
