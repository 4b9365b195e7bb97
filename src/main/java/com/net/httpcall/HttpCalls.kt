package com.net.httpcall

import androidx.fragment.app.FragmentActivity
import com.http.HttpCall
import retrofit2.Call
import com.app.httpcall.collectInActivity as collect

// The call forms the film review screens import (com.app.httpcall's collectInActivity): the call runs in the activity's
// scope and its answer goes to onResult.

fun <T : Any> Call<T>.collectInActivity(activity: FragmentActivity, onResult: (T) -> Any?): HttpCall<T> =
    collect(activity, onResult)

fun <T : Any> Call<T>.asCallAdapterInActivity(activity: FragmentActivity, onResult: (T) -> Any?): HttpCall<T> =
    collect(activity, onResult)

/** The call run in the activity's scope, its answer to onResult (the short-video comment list's form). */
fun <T : Any> httpRequest(call: Call<T>, activity: FragmentActivity, onResult: (T) -> Any?): HttpCall<T> =
    call.collect(activity, onResult)
