package com.c.data

/** One downloaded episode reported to vod/downloadLog (VodDetailViewModel2.reportDownloadLogs). */
data class VodDownloadLog(
    val vodId: String,
    val siteId: String,
    val episodeId: String,
    val index: Int,
    val title: String,
    val tag: String
)
