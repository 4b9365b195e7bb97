package com.solrenix.film.sb.data

/**
 * 游戏分类: 左侧的分类头和右侧的游戏列表 (home)
 * @property id 分类ID
 * @property header 分类头 (标题和图标)
 * @property items 分类下的游戏
 * @property selected 是否为当前选中的分类
 */
data class Game(
    val id: String = "",
    val header: GameHeader = GameHeader(),
    val items: List<ItemGame> = emptyList(),
    val selected: Boolean = false,
)
