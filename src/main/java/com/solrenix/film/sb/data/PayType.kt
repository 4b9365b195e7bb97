package com.solrenix.film.sb.data

/**
 * 支付方式 (pay/payTypes)
 * @property id 支付方式ID (alipay, wx ...)
 * @property name 支付方式名称
 * @property selected 是否选中
 */
data class PayType(
    val id: String = "",
    val name: String = "",
    val selected: Boolean = false,
) {
    val typeResId: Int get() = TradeAccount.iconOf(id)
}
