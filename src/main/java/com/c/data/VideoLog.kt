package com.c.data

/**
 * 短视频播放记录 (the short-video play stats' record of one watch: times in ms, durations in s).
 */
data class VideoLog(
    val videoId: String,
    val channelId: String,
    val startAt: Long,
    val endAt: Long,
    val duration: Int,
    val retryCount: Int,
    val pauseCount: Int,
    val isFree: Int,
    val playTime: Int,
    val sourceType: String
)
