package com.counter

import com.jalrodor.CdnRetryInterceptor

/** The CDN failure count under the name the timeline list uses: CdnRetryInterceptor.cacheFailCount. */
object FailCounter {
    var count: Int
        get() = CdnRetryInterceptor.cacheFailCount
        set(value) {
            CdnRetryInterceptor.cacheFailCount = value
        }
}
