package com.solrenix.film.sb.data

/**
 * 充值订单
 * @property id 订单ID
 * @property title 订单标题
 * @property amountText 金额格式化文本
 * @property status 状态 (0 待支付)
 * @property statusText 状态文本
 * @property isSuccess 是否已支付
 * @property createdAt 创建时间
 */
data class PayOrder(
    val id: String = "",
    val title: String = "",
    val amountText: String = "",
    val status: Int = 0,
    val statusText: String = "",
    val isSuccess: Boolean = false,
    val createdAt: Long = 0,
) {
    val statusName get() = statusText
    val createdAtText: String
        get() = if (createdAt > 0) java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)
            .format(java.util.Date(createdAt * 1000)) else ""
}
