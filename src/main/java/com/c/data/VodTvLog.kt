package com.c.data

/**
 * 电视播放上报: the film playing on this device handed to a TV by its code, sent as query parameters named after
 * its properties (app/tvConnectPlay). Names follow the film page's call and VodLog's.
 */
data class VodTvLog(
    val vodId: String,
    val totalTime: Int,
    val playTime: Int,
    val playProgress: Int,
    val sourceSiteId: String,
    val episodeId: String,
    val episodeIndex: Int,
    val playLine: String,
    val playKey: String,
    val code: String
)
