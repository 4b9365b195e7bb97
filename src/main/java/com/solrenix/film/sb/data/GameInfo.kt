package com.solrenix.film.sb.data

/**
 * 登录游戏的结果 (game/login)
 * @property gameId 游戏ID
 * @property url 游戏页面地址
 * @property isVertical 是否竖屏
 */
data class GameInfo(
    val gameId: String = "",
    val url: String = "",
    val isVertical: Int = 0,
)
