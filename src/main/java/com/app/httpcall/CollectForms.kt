package com.app.httpcall

import com.http.HttpCall
import retrofit2.Call

/** call.collect { body -> ... } from a screen: the call runs in the global scope (it outlives the screen). */
fun <T : Any> Call<T>.collect(onResult: (T) -> Any?): HttpCall<T> = collectInGlobalScope(onResult)
