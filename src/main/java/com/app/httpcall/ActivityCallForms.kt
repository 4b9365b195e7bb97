package com.app.httpcall

import androidx.fragment.app.FragmentActivity
import com.http.HttpCall
import retrofit2.Call

/** collectInActivity(call, activity) { body -> ... }: the call's answer handed to the screen (Call.collectInActivity). */
fun <T : Any> collectInActivity(call: Call<T>, activity: FragmentActivity, onResult: (T) -> Any?): HttpCall<T> =
    call.collectInActivity(activity, onResult)
