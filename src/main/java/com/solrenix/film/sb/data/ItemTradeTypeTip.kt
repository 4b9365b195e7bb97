package com.solrenix.film.sb.data

/**
 * 一种收款账户的提现说明
 * @property type 账户类型
 * @property tips 说明, 逐条
 */
data class ItemTradeTypeTip(
    val type: String = "",
    val tips: List<String>? = null,
)
