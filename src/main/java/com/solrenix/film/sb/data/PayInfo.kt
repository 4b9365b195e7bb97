package com.solrenix.film.sb.data

/**
 * 下单结果 (pay/create)
 * @property orderId 订单ID
 * @property payUrl 支付页面地址
 * @property amount 金额
 */
data class PayInfo(
    val orderId: String = "",
    val payUrl: String = "",
    val amount: Double = 0.0,
)
