package com.solrenix.film.sb.data

/**
 * 提现记录列表项
 * @property id 订单ID
 * @property title 标题
 * @property amountText 金额格式化文本
 * @property status 状态 (0 审核中, 1 成功, 2 失败)
 * @property statusText 状态文本
 * @property createdAt 创建时间
 */
data class TradeItem(
    val id: String = "",
    val title: String = "",
    val amountText: String = "",
    val status: Int = 0,
    val statusText: String = "",
    val createdAt: Long = 0,
) {
    val isSuccess get() = status == 1
    val statusName get() = statusText
    val createdAtText get() = TradeOrder.timeText(createdAt)
    val linkUrl get() = "sb/trade_detail?orderId=$id"
}
