package com.debug

import com.jalrodor.CdnRetryInterceptor

/** The count of failed loads the short video's detail page logs and raises: CdnRetryInterceptor's cacheFailCount. */
object RetryCounter {
    var count: Int
        get() = CdnRetryInterceptor.cacheFailCount
        set(value) { CdnRetryInterceptor.cacheFailCount = value }
}
