/*
 * Awaits the call's response and passes it to onSuccess; any throwable, including one from
 * onSuccess, goes to the global handler, then onError.
 */
package com.app.httpcall

import com.http.HttpCall
import retrofit2.awaitResponse

internal suspend fun <T : Any> HttpCall<T>.runCall() {

    try {

        onSuccess(apiCall.awaitResponse())

    } catch (e: Throwable) {

        HttpCall.globalErrorHandler?.invoke(e)
        onError?.invoke(e)

    } finally {
        // Each finally action runs even if an earlier one throws; its error is only printed.
        finallyActions.forEach {
            try {
                it()
            } catch (fe: Throwable) {
                fe.printStackTrace()
            }
        }
    }
}
