@file:JvmName("LoadingKt")

package com.base.http

import androidx.fragment.app.FragmentActivity
import com.app.http.showProgressDialog
import com.http.HttpCall

/** The loading dialog over [activity] while the call runs (the image delete click's form). */
fun withLoading(call: HttpCall<*>, activity: FragmentActivity, message: String) = call.showProgressDialog(activity, message)
