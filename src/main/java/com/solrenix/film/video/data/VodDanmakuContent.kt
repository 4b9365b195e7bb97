package com.solrenix.film.video.data

/**
 * 发送成功的弹幕, as the server returns it to be shown.
 */
data class VodDanmakuContent(
    val c: String = "",
    val hexColor: String = "#FFFFFF",
    val size: Float = 16f
)
