package com.solrenix.film.sb.ui

import com.app.tips.ToastUtils
import com.app.tips.showTip
import com.c.data.XuSimpleNullResult
import com.dalneza.CacheLimitInterceptor

/** Answer to clearing the trade log with the security code: shows the server's tip, on success reloads the log. */
class ClearLogResultCallback(private val activity: TradeLogActivity) : (XuSimpleNullResult<Boolean>) -> Unit {
    override fun invoke(data: XuSimpleNullResult<Boolean>) {
        CacheLimitInterceptor.logicCount = 0
        data.action?.let { activity.showTip(it) }
        if (data.isSuccess) {
            if (data.action == null) ToastUtils.showToast(activity, "清空成功")
            activity.setFullScreen(true)
        }
    }
}

/** Failure of the trade log's clear request. */
class ClearLogErrorCallback(activity: TradeLogActivity) : (Throwable) -> Unit by ErrorHandler(activity)
