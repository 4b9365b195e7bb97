/*
 * Applies a subscribe toggle result. On success it stores the new state in the view model and
 * posts a SubscribeResult with the video id and flag. Any action in the result is shown as a tip
 * either way.
 */
package com.solrenix.film.video.ui.detail

import com.c.data.SubscribeResult
import com.c.data.XuSimpleNullResult
import com.velmetia.EventBus
import com.solrenix.film.video.data.SubscribeState
import com.tips.showTipFromHost

internal class SubscribeResultHandler(private val fragment: VodDetailFragment) :
    (XuSimpleNullResult<SubscribeState>) -> Unit {
    override fun invoke(result: XuSimpleNullResult<SubscribeState>) {
        // 成功时更新订阅状态并发出订阅结果事件
        if (result.isSuccess) {
            fragment.viewModel.subVodState(result.data!!)
            EventBus.bus.post(SubscribeResult(fragment.viewModel.vodId, result.data!!.isSubscribe))
        }
        result.action?.let { showTipFromHost(fragment, it) }
    }
}
