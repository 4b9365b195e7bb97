package com.app.http

import androidx.fragment.app.FragmentActivity
import com.http.HttpCall

// Kotlin call forms of HttpErrorHandler.showProgressDialog: a waiting dialog that closes when the call ends

fun HttpCall<*>.showProgressDialog(activity: FragmentActivity, msg: String) =
    HttpErrorHandler.showProgressDialog(this, activity, msg)

/** The same (the name the favourites list uses). */
fun HttpCall<*>.showProgress(activity: FragmentActivity, msg: String) = showProgressDialog(activity, msg)

/** The same (the name the history screen uses). */
fun HttpCall<*>.showLoading(activity: FragmentActivity, msg: String) = showProgressDialog(activity, msg)

/** The same (the name the thread list uses). */
fun HttpCall<*>.withLoadingDialog(activity: FragmentActivity, msg: String) = showProgressDialog(activity, msg)

/** The same (the name the feedback screen uses). */
fun HttpCall<*>.loading(activity: FragmentActivity, msg: String) = showProgressDialog(activity, msg)
