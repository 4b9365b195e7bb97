package com.solrenix.film.sb.data

import com.solrenix.film.sb.R

/**
 * 提现订单的一个进度
 * @property status 状态 (0 审核中, 1 成功, 2 失败)
 * @property statusName 状态名称
 * @property statusAt 时间
 * @property remark 备注
 * @property vouchers 凭证
 */
data class TradeStatus(
    val status: Int = 0,
    val statusName: String = "",
    val statusAt: Long = 0,
    val remark: String = "",
    val vouchers: List<ItemVoucher> = emptyList(),
) {
    val isFail get() = status == 2
    val statusAtText get() = TradeOrder.timeText(statusAt)
    val colorId
        get() = when (status) {
            1 -> android.R.color.holo_green_dark
            2 -> android.R.color.holo_red_dark
            else -> android.R.color.holo_orange_dark
        }
    val ringResId get() = if (isFail) R.mipmap.sb_ic_op_fail else R.mipmap.sb_ic_op_success

    /** 进度下的客服按钮打开的路由 */
    fun kefuUrl() = "sb/kefu"
}
