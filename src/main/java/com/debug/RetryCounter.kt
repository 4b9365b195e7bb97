package com.debug

/** The count of failed loads the short video's detail page logs and raises: CdnRetryInterceptor's cacheFailCount. */
typealias RetryCounter = com.counter.FailCounter
