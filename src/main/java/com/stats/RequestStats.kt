package com.stats

import com.jalrodor.CdnRetryInterceptor

/** Failed logic-line calls in a row (CdnRetryInterceptor's count), under the name the favourite cinemas list uses. */
object RequestStats {
    var failCount: Int
        get() = CdnRetryInterceptor.logicFailCount
        set(value) {
            CdnRetryInterceptor.logicFailCount = value
        }
}
