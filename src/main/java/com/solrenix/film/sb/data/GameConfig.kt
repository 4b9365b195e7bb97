package com.solrenix.film.sb.data

/**
 * 游戏配置 (config/appConfig)
 * @property units 营销位
 * @property tradeTypeTips 各收款账户的提现说明
 * @property canTradeAmountTips 可提现金额说明
 * @property tradeWarningTips 提现提示
 */
data class GameConfig(
    val units: List<ItemUnitSection> = emptyList(),
    val tradeTypeTips: List<ItemTradeTypeTip> = emptyList(),
    val canTradeAmountTips: List<String> = emptyList(),
    val tradeWarningTips: List<String> = emptyList(),
)
