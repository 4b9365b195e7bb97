package com.solrenix.film.sb.data

/**
 * 一种收款账户的提现说明
 * @property type 账户类型
 * @property tips 说明, 逐条
 * @property minAmount 最小提现金额
 * @property maxAmount 最高提现金额, 0 为不限
 */
data class ItemTradeTypeTip(
    val type: String = "",
    val tips: List<String>? = null,
    val minAmount: Double = 0.0,
    val maxAmount: Double = 0.0,
)
