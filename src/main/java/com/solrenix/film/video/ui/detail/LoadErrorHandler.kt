/*
 * Logs the throwable, then logs the shared CdnRetryInterceptor.cacheFailCount and increments it,
 * and on a refresh load opens the activity's line dialog.
 */
package com.solrenix.film.video.ui.detail

import com.log.Logger2
import com.logutil.ErrorLogHelper
import com.jalrodor.CdnRetryInterceptor

/**
 * 加载错误处理 - 记录异常并累计失败次数
 */
class LoadErrorHandler(
    private val isRefreshLoad: Boolean,
    private val activity: VodDetailActivity
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Logger2.log("xDan catch $e")
        // The count is logged before the increment, so the first failure logs 0.
        ErrorLogHelper.log(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
        CdnRetryInterceptor.cacheFailCount += 1
        if (isRefreshLoad) {
            activity.showLineDialog(null)
        }
    }
}
