package com.solrenix.film.video.data

/**
 * 一条弹幕: c is the text, t the time in ms, type the danmaku type (7 is not shown).
 */
data class VodDanmakuItem(
    val c: String = "",
    val t: Long = 0,
    val type: Int = 1
)
