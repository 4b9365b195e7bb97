package com.c.data

/**
 * 影片观看记录（按属性名上报）
 */
data class VodLog(
    val vodId: String,
    val startTime: Long,
    val endTime: Long,
    val totalTime: Int,
    val pageNumber: Int,
    val playTime: Int,
    val playProgress: Int,
    val sourceSiteId: String,
    val episodeId: String,
    val episodeIndex: Int,
    val episodeName: String,
    val cacheStorageId: String,
    val reportInterval: Int = 60
)
