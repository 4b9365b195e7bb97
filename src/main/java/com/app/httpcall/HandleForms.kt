package com.app.httpcall

import com.http.HttpCall
import retrofit2.Call

/** call.handle { body -> ... }: the call's answer handed to the callback (the bind and forget screens' form). */
fun <T : Any> Call<T>.handle(onResult: (T) -> Any?): HttpCall<T> = collectInGlobalScope(onResult)
