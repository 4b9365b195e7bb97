package com.stats

import com.jalrodor.CdnRetryInterceptor

/** Failed logic-line calls in a row (CdnRetryInterceptor's count), under the name the film review list uses. */
object ComponentHolder {
    var dataFetch: Int
        get() = CdnRetryInterceptor.logicFailCount
        set(value) {
            CdnRetryInterceptor.logicFailCount = value
        }
}
