package com.solrenix.film.video.data

/**
 * 倍速选项
 */
data class VodSpeed(
    val speed: Float = 1f,
    val title: String = "",
    val isSelected: Boolean = false
)
