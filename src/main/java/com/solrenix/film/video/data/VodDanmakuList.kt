package com.solrenix.film.video.data

/**
 * 弹幕列表 of one episode, all drawn with one font.
 */
data class VodDanmakuList(
    val font: VodDanmakuConfig = VodDanmakuConfig(),
    val contents: List<VodDanmakuItem> = emptyList()
)
