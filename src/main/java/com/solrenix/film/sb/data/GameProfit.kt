package com.solrenix.film.sb.data

/**
 * 游戏者盈亏
 * @property id 盈亏记录ID
 * @property title 游戏者盈亏标题
 * @property amount 游戏者盈亏金额
 * @property amountText 游戏者盈亏金额格式化文本
 * @property createdAt 盈亏记录创建时间
 * @property createdAtText 盈亏记录创建时间格式化文本
 */
data class GameProfit(
    val id: String,
    val title: String,
    val amount: Double,
    val amountText: String,
    val createdAt: Long = 0,
    val createdAtText: String = "",
) {
    /**
     * A zero amount is not a profit, and a negative amount is not either. The value is
     * re-evaluated on every read.
     */
    val isProfit get() = amount > 0
}
