package com.core.http

import androidx.fragment.app.FragmentActivity
import com.app.http.showProgressDialog as progress
import com.http.HttpCall

/** The progress dialog shown while a call runs (com.app.http's showProgressDialog). */
fun showDialogWhileLoading(call: HttpCall<*>, activity: FragmentActivity, msg: String) = call.progress(activity, msg)

fun HttpCall<*>.showProgressDialog(activity: FragmentActivity, msg: String) = progress(activity, msg)
