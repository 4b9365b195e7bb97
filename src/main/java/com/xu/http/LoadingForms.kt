package com.xu.http

import androidx.fragment.app.FragmentActivity
import com.app.http.HttpErrorHandler
import com.http.HttpCall

/** A waiting dialog while the call runs (HttpErrorHandler.showProgressDialog), the short-video comment list's form. */
fun showLoading(call: HttpCall<*>, activity: FragmentActivity, msg: String) = HttpErrorHandler.showProgressDialog(call, activity, msg)
