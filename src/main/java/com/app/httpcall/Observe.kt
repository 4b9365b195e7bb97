package com.app.httpcall

import androidx.fragment.app.FragmentActivity
import com.http.HttpCall
import retrofit2.Call

/** The same as collectInActivity (the withdrawal detail's name). */
fun <T : Any> Call<T>.observe(activity: FragmentActivity, onResult: (T) -> Any?): HttpCall<T> = collectInActivity(activity, onResult)
