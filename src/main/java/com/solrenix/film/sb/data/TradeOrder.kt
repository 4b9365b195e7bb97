package com.solrenix.film.sb.data

/**
 * 提现订单 (trade/create, trade/orderDetail)
 * @property id 订单ID
 * @property amount 提现金额
 * @property amountText 提现金额格式化文本
 * @property outAmountText 到账金额格式化文本
 * @property usdtAmountText 到账 USDT 数量格式化文本
 * @property status 状态 (0 审核中, 1 成功, 2 失败)
 * @property statusText 状态文本
 * @property createdAt 创建时间
 * @property tradeAccount 收款账户
 * @property tradeStatus 进度
 */
data class TradeOrder(
    val id: String = "",
    val amount: Double = 0.0,
    val amountText: String = "",
    val outAmountText: String = "",
    val usdtAmountText: String = "",
    val status: Int = 0,
    val statusText: String = "",
    val createdAt: Long = 0,
    val tradeAccount: TradeAccount = TradeAccount(),
    val tradeStatus: List<TradeStatus> = emptyList(),
) {
    companion object {
        fun timeText(at: Long): String = if (at > 0) java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)
            .format(java.util.Date(at * 1000)) else ""
    }
}
