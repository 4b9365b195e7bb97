package com.c.data

/**
 * 影片播放加载记录：status 1 成功，0 失败（error 为原因）
 */
data class VodLoadLog(
    val vodId: String,
    val status: Int,
    val startAt: Long,
    val endAt: Long,
    val duration: Long,
    val siteId: String,
    val episodeId: String,
    val episodeIndex: Int,
    val episodeTitle: String,
    val error: String,
    val groupId: String
)
