package com.solrenix.film.sb.data

import com.collections.BannerDataList

/**
 * 游戏者盈亏列表
 * @property items 游戏者盈亏列表
 * @property next 游戏者盈亏列表下一页
 */
data class GameProfitList(
    val items: List<GameProfit> = BannerDataList,
    val next: String = "",
)
