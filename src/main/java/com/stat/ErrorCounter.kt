package com.stat

import com.jalrodor.CdnRetryInterceptor

/** Failed logic-line calls in a row (CdnRetryInterceptor's count): a failure adds one, an answer sets it back to 0. */
object ErrorCounter {
    var count: Int
        get() = CdnRetryInterceptor.logicFailCount
        set(value) {
            CdnRetryInterceptor.logicFailCount = value
        }
}
