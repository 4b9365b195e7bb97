@file:JvmName("HttpFlow")

package com.app.httpcall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.http.HttpCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import retrofit2.Call

// Kotlin call forms of HttpFlowKt: call.collectInActivity(activity) { body -> ... }

fun <T : Any> Call<T>.collectInActivity(activity: FragmentActivity, onResult: (T) -> Unit): HttpCall<T> =
    HttpFlowKt.collectInActivity(this, activity, onResult)

fun <T : Any> Call<T>.collectInFragment(fragment: Fragment, onResult: (T) -> Unit): HttpCall<T> =
    HttpFlowKt.collectInFragment(this, fragment, onResult)

fun <T : Any> Call<T>.collectInScope(scope: CoroutineScope, onResult: (T) -> Unit): HttpCall<T> =
    HttpFlowKt.collectInScope(this, scope, onResult)

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun <T : Any> Call<T>.collectInGlobalScope(onResult: (T) -> Unit): HttpCall<T> =
    HttpFlowKt.collectInScope(this, GlobalScope, onResult)
