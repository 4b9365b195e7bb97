package com.solrenix.film.sb.data

import com.c.data.StaticImage

/**
 * 游戏
 * @property id 游戏ID
 * @property name 游戏名称
 * @property imageStatic 游戏封面
 * @property gameEvent 点击游戏时打开的路由
 */
data class ItemGame(
    val id: String = "",
    val name: String = "",
    val imageStatic: StaticImage? = null,
    val gameEvent: String = "",
)
