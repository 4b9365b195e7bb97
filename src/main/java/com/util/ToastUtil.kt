@file:JvmName("ToastUtilKt")

package com.util

import androidx.fragment.app.Fragment
import com.app.tips.ToastUtils

/** A toast from a fragment (the image delete click's form). */
fun showToast(fragment: Fragment, text: String) = ToastUtils.showFragmentToast(fragment, text)
