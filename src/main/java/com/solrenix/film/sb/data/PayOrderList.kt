package com.solrenix.film.sb.data

/**
 * 充值订单列表
 * @property items 订单
 * @property next 下一页
 */
data class PayOrderList(
    val items: List<PayOrder> = emptyList(),
    val next: String = "",
)
