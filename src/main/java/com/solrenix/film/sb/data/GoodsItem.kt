package com.solrenix.film.sb.data

/**
 * 充值商品项
 * @property id 商品ID
 * @property name 商品名称 (到账内容)
 * @property amount 价格
 * @property selected 是否选中
 */
data class GoodsItem(
    val id: String = "",
    val name: String = "",
    val amount: Double = 0.0,
    val selected: Boolean = false,
) {
    val priceText get() = String.format("\u00a5%.2f", amount)
    val rewardText get() = name
}
