package com.solrenix.film.sb.data

/**
 * 营销位
 * @property id 营销位ID (视图的 place)
 * @property items 营销项
 */
data class ItemUnitSection(
    val id: String = "",
    val items: List<ItemUnit> = emptyList(),
)
