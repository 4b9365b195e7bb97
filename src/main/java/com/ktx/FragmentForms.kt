package com.ktx

import android.net.Uri
import androidx.fragment.app.Fragment
import com.app.tips.ToastUtils
import com.router.ActivityCallback
import com.tips.LinkCallbacks

// The WeChat page's forms: a toast from a fragment, the callback a link is opened with.

fun Fragment.toast(text: String) = ToastUtils.showFragmentToast(this, text)

fun routeCallback(uri: Uri): ActivityCallback = LinkCallbacks.create("parse(uri)", uri)
