package com.solrenix.film.sb.data

import android.os.Parcelable
import com.lorvevex.util.DomainGroupStore
import com.calnodor.regex.StringUtils
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 游戏者资料和资产
 * @property id 游戏者ID
 * @property nickname 游戏者昵称
 * @property balance 游戏者余额
 * @property balanceText 游戏者余额格式化文本
 * @property totalTradeAmount 游戏者总交易金额
 * @property totalTradeAmountText 游戏者总交易金额格式化文本
 * @property canTradeAmount 游戏者可交易金额
 * @property canTradeAmountText 游戏者可交易金额格式化文本
 * @property validBetAmount 游戏者有效投注金额
 * @property validBetAmountText 游戏者有效投注金额格式化文本
 * @property isSetSecurityCode 游戏者是否设置安全密码
 * @property avatarPath 游戏者头像路径
 * @property avatarGroup 游戏者头像分组
 * @property bindPhone 游戏者绑定手机号码
 * @property createdAt 游戏者创建时间
 * @property level 游戏者等级
 * @property kefuUrl 游戏者客服链接
 * @property token 游戏者令牌
 */
@Parcelize
data class GameMe(
    val id: String,
    val nickname: String,
    val balance: Double = 0.0,
    val balanceText: String = "\u00a50",
    val totalTradeAmount: Double = 0.0,
    val totalTradeAmountText: String = "\u00a50",
    val canTradeAmount: Double = 0.0,
    val canTradeAmountText: String = "\u00a50",
    val validBetAmount: Double = 0.0,
    val validBetAmountText: String = "\u00a50",
    val isSetSecurityCode: Boolean = false,
    val avatarPath: String? = "",
    val avatarGroup: String? = "",
    val bindPhone: String = "",
    val createdAt: Long = 0L,
    val level: Int = 0,
    val kefuUrl: String = "",
    val token: String = "",
) : Parcelable {

    /**
     * The form the Java callers use (GameAccount's visitor): a null text stands for its default;
     * the mask and marker of Kotlin's default-argument call are accepted and not needed.
     */
    constructor(
        id: String, nickname: String, balance: Double, balanceText: String?, totalTradeAmount: Double,
        totalTradeAmountText: String?, canTradeAmount: Double, canTradeAmountText: String?, validBetAmount: Double,
        validBetAmountText: String?, isSetSecurityCode: Boolean, avatarPath: String?, avatarGroup: String?,
        bindPhone: String?, createdAt: Long, level: Int, kefuUrl: String?, token: String?,
        @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        id, nickname, balance, balanceText ?: "\u00a50", totalTradeAmount, totalTradeAmountText ?: "\u00a50",
        canTradeAmount, canTradeAmountText ?: "\u00a50", validBetAmount, validBetAmountText ?: "\u00a50",
        isSetSecurityCode, avatarPath ?: "", avatarGroup ?: "", bindPhone ?: "", createdAt, level, kefuUrl ?: "", token ?: "",
    )

    /**
     * Not written to the parcel: it is derived from createdAt and is recomputed in the constructor
     * when the object is rebuilt. The default createdAt of 0 makes this false, so only a positive
     * timestamp counts as registered.
     */
    @IgnoredOnParcel
    val isRegIn = createdAt > 0

    /**
     * Derived from bindPhone only and recomputed on unparcel like isRegIn. The default empty
     * bindPhone yields false, so a token alone does not make this true.
     */
    @IgnoredOnParcel
    val isSignedIn = !StringUtils.isEmpty(bindPhone)

    // resolved once when the object is created
    @IgnoredOnParcel
    val avatar: String? = DomainGroupStore.resolveUrl(avatarPath, avatarGroup)
}
