package com.app.http

import androidx.fragment.app.FragmentActivity
import com.http.HttpCall

/** The loading dialog while the call runs (showProgressDialog), under the name the article list calls. */
fun HttpCall<*>.showDialog(activity: FragmentActivity, msg: String) = showProgressDialog(activity, msg)
