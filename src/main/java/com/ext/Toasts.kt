package com.ext

import androidx.fragment.app.Fragment
import com.app.tips.ToastUtils

/** A toast from a fragment (the download task page's name). */
object Toasts {
    @JvmStatic
    fun show(fragment: Fragment, text: String) = ToastUtils.showFragmentToast(fragment, text)
}
