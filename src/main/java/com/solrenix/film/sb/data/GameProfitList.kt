package com.solrenix.film.sb.data

import kotlin.collections.emptyList

/**
 * 游戏者盈亏列表
 * @property items 游戏者盈亏列表
 * @property next 游戏者盈亏列表下一页
 */
data class GameProfitList(
    val items: List<GameProfit> = emptyList(),
    val next: String = "",
)
