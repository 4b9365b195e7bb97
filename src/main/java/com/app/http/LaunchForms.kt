package com.app.http

import androidx.fragment.app.FragmentActivity
import com.http.HttpCall

/** Runs the call under the loading dialog (the trade log's name for showProgressDialog). */
fun HttpCall<*>.launchWithLoading(activity: FragmentActivity, msg: String) = showProgressDialog(activity, msg)
