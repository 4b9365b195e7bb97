package com.solrenix.film.sb.data

import com.c.data.StaticImage

/**
 * 游戏记录
 * @property id 记录ID
 * @property gameName 游戏名称
 * @property gameCategoryNameTxt 游戏分类名称
 * @property imageStatic 游戏图标
 * @property betMapText 投注内容
 * @property betAtText 投注时间
 * @property profit 盈亏金额
 * @property profitText 盈亏金额格式化文本
 */
data class GameLog(
    val id: String = "",
    val gameName: String = "",
    val gameCategoryNameTxt: String = "",
    val imageStatic: StaticImage? = null,
    val betMapText: String = "",
    val betAtText: String = "",
    val profit: Double = 0.0,
    val profitText: String = "",
) {
    val isProfit get() = profit > 0
}
