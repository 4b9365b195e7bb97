package com.solrenix.film.sb.data

/**
 * 充值商品 (pay/goods)
 * @property items 商品
 */
data class Goods(
    val items: List<GoodsItem> = emptyList(),
)
