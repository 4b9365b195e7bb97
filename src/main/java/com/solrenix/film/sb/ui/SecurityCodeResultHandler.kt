/*
 * Handles the security-code setup response: any message is shown first, and on success the cached
 * account is flagged before the screen closes.
 */
package com.solrenix.film.sb.ui

import com.game.account.GameAccount
import com.c.data.XuSimpleNullResult
import com.dalneza.CacheLimitInterceptor
import com.app.tips.ToastUtils
import com.app.tips.showTip

/**
 * 安全码设置结果处理器。成功时更新本地用户状态并销毁 Activity。
 */
class SecurityCodeResultHandler(
    private val activity: SecurityConfirmActivity
) : (XuSimpleNullResult<Boolean>) -> Unit {
    override fun invoke(data: XuSimpleNullResult<Boolean>) {
        CacheLimitInterceptor.logicCount = 0
        data.action?.let { activity.showTip(it) }

        if (data.isSuccess) {
            GameAccount.updateGameMe(GameAccount.gameMe.copy(isSetSecurityCode = true))
            activity.finish()
        } else {
            // The default failure toast appears only when the response carried no message of its
            // own.
            data.action ?: ToastUtils.showToast(activity, "安全码设置失败，请重试或者联系客服")
        }
    }
}
