package com.ixsavo.httpcall

import androidx.fragment.app.FragmentActivity
import com.http.HttpCall
import retrofit2.Call
import com.app.httpcall.collectInActivity as collect

/** The call run in the activity's scope, its answer to onResult (com.app.httpcall's form, the short-video comment detail's import). */
fun <T : Any> Call<T>.collectInActivity(activity: FragmentActivity, onResult: (T) -> Any?): HttpCall<T> =
    collect(activity, onResult)
