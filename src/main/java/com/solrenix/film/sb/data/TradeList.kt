package com.solrenix.film.sb.data

/**
 * 提现记录列表
 * @property items 提现记录
 * @property next 下一页
 */
data class TradeList(
    val items: List<TradeItem> = emptyList(),
    val next: String = "",
)
