package com.solrenix.film.sb.data

import com.c.data.StaticImage

/**
 * 游戏分类头
 * @property title 分类标题
 * @property imageStatic 分类图标
 * @property imageSelectStatic 选中时的分类图标
 */
data class GameHeader(
    val title: String = "",
    val imageStatic: StaticImage? = null,
    val imageSelectStatic: StaticImage? = null,
)
