package com.app.httpcall

import androidx.fragment.app.FragmentActivity
import com.http.HttpCall
import retrofit2.Call

// collectInActivity under the names the article screens call it by

fun <T : Any> Call<T>.whenSuccess(activity: FragmentActivity, onResult: (T) -> Any?): HttpCall<T> =
    collectInActivity(activity, onResult)

fun <T : Any> Call<T>.httpCall(activity: FragmentActivity, onResult: (T) -> Any?): HttpCall<T> =
    collectInActivity(activity, onResult)
