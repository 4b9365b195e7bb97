package com.stats

import com.jalrodor.CdnRetryInterceptor

/** Failed logic-line calls in a row (CdnRetryInterceptor's count), under the name the mine tab uses. */
object LoadCounter {
    var value: Int
        get() = CdnRetryInterceptor.logicFailCount
        set(value) {
            CdnRetryInterceptor.logicFailCount = value
        }
}
