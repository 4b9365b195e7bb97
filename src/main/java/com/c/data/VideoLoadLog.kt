package com.c.data

/**
 * 短视频加载记录：status 1 成功，0 失败
 */
data class VideoLoadLog(
    val videoId: String,
    val channelId: String,
    val status: Int,
    val startAt: Long,
    val endAt: Long,
    val duration: Long
)
