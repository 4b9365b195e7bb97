package com.app.httpcall

import androidx.fragment.app.Fragment
import com.c.data.XuSimpleResult
import retrofit2.Call

/** The mine tab's call forms: request hands the whole answer; launch, while the fragment lives, a success's data. */
object HttpCall {
    fun <T : Any> request(call: Call<T>, onResult: (T) -> Any?): com.http.HttpCall<T> = call.collectInGlobalScope(onResult)

    fun <T : Any> launch(call: Call<XuSimpleResult<T>>, fragment: Fragment, onData: (T) -> Unit): com.http.HttpCall<XuSimpleResult<T>> =
        call.collectInFragment(fragment) { if (it.isSuccess) onData(it.data) }
}
