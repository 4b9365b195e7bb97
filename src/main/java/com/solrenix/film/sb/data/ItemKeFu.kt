package com.solrenix.film.sb.data

/**
 * 客服入口 (config/keFuUrls)
 * @property id 客服ID
 * @property name 客服名称
 * @property url 客服链接
 */
data class ItemKeFu(
    val id: String = "",
    val name: String = "",
    val url: String = "",
)
