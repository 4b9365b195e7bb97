package com.app.httpcall

import com.http.HttpCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.plus
import retrofit2.Call

/**
 * call.collect { body -> ... } from a screen: the call runs in the global scope (it outlives the
 * screen) and its body and errors are handed on the main thread, where the screen's callbacks
 * touch their views.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun <T : Any> Call<T>.collect(onResult: (T) -> Any?): HttpCall<T> = collectInScope(GlobalScope + Dispatchers.Main, onResult)
