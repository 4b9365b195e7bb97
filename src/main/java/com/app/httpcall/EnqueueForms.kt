package com.app.httpcall

import androidx.fragment.app.Fragment
import com.http.HttpCall
import retrofit2.Call

/** The call runs while the fragment lives: call.enqueue(this) { body -> ... } (collectInFragment). */
fun <T : Any> Call<T>.enqueue(fragment: Fragment, onResult: (T) -> Any?): HttpCall<T> = collectInFragment(fragment, onResult)
