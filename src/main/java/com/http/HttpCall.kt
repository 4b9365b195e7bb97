package com.http

import com.app.httpcall.runCall
import com.queue.DisposableQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

/**
 * One running API call: started in scope at once (on the main thread), the response goes to onSuccess; a failure goes
 * to globalErrorHandler and then to onError; the onComplete actions run last either way.
 */
class HttpCall<T : Any>(
    val apiCall: Call<T>,
    scope: CoroutineScope,
    val onSuccess: (Response<T>) -> Unit
) : DisposableQueue {
    var onError: ((Throwable) -> Unit)? = null
    val finallyActions = mutableListOf<() -> Unit>()
    // the answer is handed on the main thread whatever the scope (screens' callbacks touch views)
    val job: Job = scope.launch(Dispatchers.Main.immediate) { runCall() }

    fun onError(handler: (Throwable) -> Any?): HttpCall<T> = apply { onError = { handler(it) } }

    fun onComplete(action: () -> Any?): HttpCall<T> = apply { finallyActions.add { action() } }

    /** The same as onComplete (the name several callers use). */
    fun onFinish(action: () -> Any?): HttpCall<T> = onComplete(action)

    /** The same as onComplete, for Java Function0 callbacks (the name several callers use). */
    fun onFinally(action: Function0<*>): HttpCall<T> = onComplete { action() }

    /** The same as onError (the names the comment screens use). */
    fun errorHandler(handler: (Throwable) -> Any?): HttpCall<T> = onError(handler)

    fun whenFail(handler: (Throwable) -> Any?): HttpCall<T> = onError(handler)

    /** The error handler under the name the film review row calls. */
    fun errorIn(handler: (Throwable) -> Any?): HttpCall<T> = onError(handler)

    /** The same as onError (the name the thread reply row uses). */
    fun addErrorHandler(handler: (Throwable) -> Any?): HttpCall<T> = onError(handler)

    /** The same as onError (the names the film review rows use). */
    fun onFailure(handler: (Throwable) -> Any?): HttpCall<T> = onError(handler)

    fun withErrorHandler(handler: (Throwable) -> Any?): HttpCall<T> = onError(handler)

    /** The same as onError and onComplete (the names the rankings list uses). */
    fun catch(handler: (Throwable) -> Any?): HttpCall<T> = onError(handler)

    fun finally(action: () -> Unit): HttpCall<T> = onComplete(action)

    /** The same as onError (the film screen's danmaku load). */
    fun onFail(handler: (Throwable) -> Any?): HttpCall<T> = onError(handler)

    /** The same (the share page's name). */
    fun error(handler: (Throwable) -> Any?): HttpCall<T> = onError(handler)

    /** onError and onFinally under the names the video report screen sets them by. */
    fun setOnError(handler: (Throwable) -> Any?): HttpCall<T> = onError(handler)

    fun setOnComplete(action: Function0<*>): HttpCall<T> = onFinally(action)

    override fun add(action: Function0<*>) {
        onComplete { action() }
    }

    fun cancel() {
        job.cancel()
        apiCall.cancel()
    }

    companion object {
        /** Sees every failed call first (error toasts, line checks). */
        var globalErrorHandler: ((Throwable) -> Unit)? = null
    }
}
