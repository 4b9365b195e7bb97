package com.solrenix.film.sb.data

/**
 * 游戏记录列表
 * @property items 游戏记录
 * @property next 下一页
 */
data class GameLogList(
    val items: List<GameLog> = emptyList(),
    val next: String = "",
)
