package com.app.httpcall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.http.HttpCall
import retrofit2.Call

// More Kotlin call forms of HttpFlowKt, in the shapes the live and shelf screens call them

/** collectInFragment with the call as the first argument: collectInFragment(call, this) { body -> ... }. */
fun <T : Any> collectInFragment(call: Call<T>, fragment: Fragment, onResult: (T) -> Any?): HttpCall<T> =
    call.collectInFragment(fragment, onResult)

/** The call runs while the activity lives: call.request(this) { body -> ... }. */
fun <T : Any> Call<T>.request(activity: FragmentActivity, onResult: (T) -> Any?): HttpCall<T> =
    collectInActivity(activity, onResult)
