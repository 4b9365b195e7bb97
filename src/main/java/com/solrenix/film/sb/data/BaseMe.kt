package com.solrenix.film.sb.data

/**
 * 游戏授权结果 (game/authToken): 游戏者资料, 其中带令牌
 * @property game 游戏者
 */
data class BaseMe(
    val game: GameMe = GameMe("", ""),
)
