package com.common.http

import androidx.fragment.app.FragmentActivity
import com.app.http.HttpErrorHandler
import com.http.HttpCall

/** Kotlin call form of HttpErrorHandler.showProgressDialog (the film review detail's import): a waiting dialog while the call runs. */
fun HttpCall<*>.showProgressDialog(activity: FragmentActivity, msg: String) =
    HttpErrorHandler.showProgressDialog(this, activity, msg)
