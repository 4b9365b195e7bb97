package com.solrenix.film.video.data

/**
 * 弹幕字体: colour ("#RRGGBB") and size in sp for a list of danmaku.
 */
data class VodDanmakuConfig(
    val hexColor: String = "#FFFFFF",
    val size: Float = 16f
)
