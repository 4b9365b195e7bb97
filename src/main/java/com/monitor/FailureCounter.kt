package com.monitor

import com.jalrodor.CdnRetryInterceptor

/** The failed-refresh count (CdnRetryInterceptor.logicFailCount) under the name the article comment list reads. */
object FailureCounter {
    var count: Int
        get() = CdnRetryInterceptor.logicFailCount
        set(value) { CdnRetryInterceptor.logicFailCount = value }
}
