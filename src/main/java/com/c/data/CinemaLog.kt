package com.c.data

/**
 * 观影记录
 */
data class CinemaLog(
    val cinemaId: String,
    val cinemaPlayLineId: String,
    val vodId: String,
    val startAt: Long, //观影开始时间
    val endAt: Long, //观影结束时间
    val playDuration: Int = 60    // 观影时长
)
