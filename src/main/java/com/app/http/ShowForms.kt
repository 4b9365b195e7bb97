package com.app.http

import androidx.fragment.app.FragmentActivity
import com.http.HttpCall

/** The block list's name for showProgressDialog: a waiting dialog that closes when the call ends. */
fun HttpCall<*>.show(activity: FragmentActivity, msg: String) = showProgressDialog(activity, msg)
