/*
 * Waits for the delay held in the shared LongRef, skipping the wait when it is zero or below, then
 * shows a fixed registration tip in the activity's tipView.
 */
package com.solrenix.film.video.ui.detail

import com.solrenix.film.video.widget.component.XuVodTipView
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

//显示登录提示
class LoginTipSuspendLambda(private val loginTipDelay: Ref.LongRef,
                                           private val activity: VodPlayerActivity) {
    suspend operator fun invoke() {
        if (loginTipDelay.element > 0) {
            delay(loginTipDelay.element)
        }
        XuVodTipView.show(activity.tipView,
                "限时免费注册会员,尊享观影特权如保存观影记录等")
    }
}
