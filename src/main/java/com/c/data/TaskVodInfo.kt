package com.c.data

import com.zenbevex.extension.Serializers

/**
 * 下载任务的影片信息: stored as JSON in the download task's title, with the play position and the
 * time it was last played.
 */
data class TaskVodInfo(
    val title: String,
    val episodeId: String,
    val episodeVodId: String,
    val episodeTitle: String,
    val index: Int,
    var playPosition: Int,
    val siteId: String,
    val siteName: String,
    val channelId: String,
    val channelName: String,
    var lastPlayTime: Long = 0L,
)

/** The JSON kept as the download task's title. */
fun TaskVodInfo.toVideoTitleJson(): String = Serializers.forClass(TaskVodInfo::class.java).serialize(this)
