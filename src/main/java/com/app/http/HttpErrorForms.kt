package com.app.http

import androidx.fragment.app.FragmentActivity
import com.http.HttpCall

/** A waiting dialog that closes when the call ends (the name the message lists use). */
fun HttpCall<*>.handleHttpError(activity: FragmentActivity, msg: String) = showProgressDialog(activity, msg)

