package com.solrenix.film.sb.data

import com.solrenix.film.sb.R

/**
 * 收款账户 (trade/accounts); 没有账户时 id 为空, 列表里只显示账户类型
 * @property id 账户ID
 * @property type 账户类型 ("1" 支付宝, "2" 微信, "3" 银行卡, "4" USDT; the payout-account detail screen's types)
 * @property typeName 账户类型名称
 * @property cardNum 账号 (支付宝账号, 银行卡号, 钱包地址, 微信号)
 * @property cardName 户名
 * @property bankName 开户行
 * @property phone 手机号
 * @property images 收款码图片
 * @property canEdit 是否可修改
 * @property chargeRate 手续费率 (百分比)
 * @property exchangeRate 汇率
 * @property fixedChargeAmount 固定手续费
 * @property editWarningText 修改提示
 * @property isSelected 是否选中
 */
data class TradeAccount(
    val id: String = "",
    val type: String = "",
    val typeName: String = "",
    val cardNum: String = "",
    val cardName: String = "",
    val bankName: String = "",
    val phone: String = "",
    val images: List<ItemAccountImg> = emptyList(),
    val canEdit: Boolean = true,
    val chargeRate: Double = 0.0,
    val exchangeRate: Double = 1.0,
    val fixedChargeAmount: Double = 0.0,
    val editWarningText: String = "",
    val isSelected: Boolean = false,
) {
    val hasData get() = id.isNotEmpty()
    val isEmpty get() = !hasData
    val isBankType get() = type == "3"
    val typeResId get() = iconOf(type)

    /** 账号, 只露出末四位 */
    val typeAccountTxt get() = if (cardNum.length > 4) "****" + cardNum.takeLast(4) else cardNum
    val typeAccountTxt2 get() = if (bankName.isEmpty()) typeAccountTxt else "$bankName $typeAccountTxt"
    val cardNameTxt get() = cardName
    /** 账号一栏的名称 (确认与详情页) */
    val typeName2: String
        get() = when (type) {
            "1" -> "支付宝账号"
            "3" -> "银行卡号"
            "4" -> "钱包地址"
            "2" -> "微信号"
            else -> "账号"
        }
    val chargeRateTxt: String
        get() = when {
            chargeRate > 0 -> "手续费${chargeRate}%"
            fixedChargeAmount > 0 -> "手续费${fixedChargeAmount}"
            else -> ""
        }
    val selectTxt get() = if (hasData) "$typeName($typeAccountTxt)" else typeName

    companion object {
        fun iconOf(type: String) = when (type) {
            "alipay", "1" -> R.mipmap.sb_ic_paytype_alipay
            "wx", "2" -> R.mipmap.sb_ic_paytype_wx
            "usdt", "4" -> R.mipmap.sb_ic_paytype_usdt
            else -> R.mipmap.sb_ic_paytype_card
        }
    }
}
