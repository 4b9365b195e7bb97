package com.app.httpcall

import androidx.fragment.app.Fragment
import com.http.HttpCall
import retrofit2.Call

/** The same as collectInFragment (the WeChat page's name). */
fun <T : Any> Call<T>.request(fragment: Fragment, onResult: (T) -> Any?): HttpCall<T> = collectInFragment(fragment, onResult)
