package com.c.data

/** Update check answer (app/download); a blank url means no newer version. */
data class AppDownload(
    val version: String? = null,
    val versionCode: Int = 0,
    val url: String = "",
    val webUrl: String? = null,
    val content: String? = null,
    val isForce: Boolean = false
)
