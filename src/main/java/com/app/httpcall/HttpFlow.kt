@file:JvmName("HttpFlow")

package com.app.httpcall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.http.HttpCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import retrofit2.Call

// Kotlin call forms of HttpFlowKt: call.collectInActivity(activity) { body -> ... }; the result
// callback may also be one of the Java Function1 callbacks (its return value is dropped)

fun <T : Any> Call<T>.collectInActivity(activity: FragmentActivity, onResult: (T) -> Any?): HttpCall<T> =
    HttpFlowKt.collectInActivity(this, activity, { onResult(it) })

fun <T : Any> Call<T>.collectInFragment(fragment: Fragment, onResult: (T) -> Any?): HttpCall<T> =
    HttpFlowKt.collectInFragment(this, fragment, { onResult(it) })

fun <T : Any> Call<T>.collectInScope(scope: CoroutineScope, onResult: (T) -> Any?): HttpCall<T> =
    HttpFlowKt.collectInScope(this, scope, { onResult(it) })

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun <T : Any> Call<T>.collectInGlobalScope(onResult: (T) -> Any?): HttpCall<T> =
    HttpFlowKt.collectInScope(this, GlobalScope, { onResult(it) })

/** The same with the call as the first argument: collectInGlobalScope(call) { body -> ... }. */
@JvmName("collectCallInGlobalScope")
fun <T : Any> collectInGlobalScope(call: Call<T>, onResult: (T) -> Any?): HttpCall<T> = call.collectInGlobalScope(onResult)
