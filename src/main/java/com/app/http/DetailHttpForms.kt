package com.app.http

import androidx.fragment.app.FragmentActivity
import com.http.HttpCall

// The film page's forms: a request's error as the message shown to the user, the loading dialog while it runs.

fun errorMessage(throwable: Throwable): String? = getErrorMessage(throwable)

fun HttpCall<*>.withLoading(activity: FragmentActivity, msg: String) = showProgressDialog(activity, msg)
