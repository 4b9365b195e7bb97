package com.solrenix.film.user.ui

import com.app.tips.ToastUtils
import com.app.tips.showTip
import com.c.data.XuSimpleNullResult
import com.solrenix.film.user.R

/** The backend's answer to a TV's scanned login code: its tip when it sends one, else whether the TV is signed in. */
class QrLoginTipHandler(private val fragment: MineFragment) : (XuSimpleNullResult<Boolean>) -> Unit {
    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        val action = result.action
        when {
            action != null -> fragment.requireActivity().showTip(action)
            result.isSuccess -> ToastUtils.showFragmentToast(fragment, fragment.getString(R.string.user_toast_login_success))
            else -> ToastUtils.showFragmentToast(fragment, result.message)
        }
    }
}
