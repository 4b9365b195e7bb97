package com.counter

import com.jalrodor.CdnRetryInterceptor

/** The failed-load count under the name the thread article screen uses: CdnRetryInterceptor.logicFailCount. */
object FailureCounter {
    var count: Int
        get() = CdnRetryInterceptor.logicFailCount
        set(value) {
            CdnRetryInterceptor.logicFailCount = value
        }
}
