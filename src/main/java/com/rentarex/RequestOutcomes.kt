package com.rentarex

import com.jalrodor.CdnRetryInterceptor

// A list's refresh counted on the logic line's failure count (CdnRetryInterceptor.logicFailCount)
// as one request: an answer clears it, a failure adds one (the short-video group list's calls).

fun fakeRequestSuccess(result: Any?) {
    CdnRetryInterceptor.logicFailCount = 0
}

fun fakeRequestFail() {
    CdnRetryInterceptor.logicFailCount++
}
