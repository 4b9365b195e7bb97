package com.solrenix.film.user.ui

import com.app.core.UserManager
import com.app.http.HttpErrorHandler
import com.app.tips.ScopeLauncherKt
import com.app.tips.TipActionsKt
import com.app.tips.ToastUtils
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.jalrodor.CdnRetryInterceptor
import androidx.lifecycle.lifecycleScope
import com.solrenix.film.user.R

// The password-by-phone and password-by-email screens' handlers that stand in no file, written beside their
// siblings (SendCodeResultCallback, ResetSendButtonAction, EmailUpdateResultCallback, ModPwdEmailErrorCallback).

/** Countdown tick of the phone screen's send button: the seconds left, e.g. "30s". */
class PhoneCountdownUpdater(private val host: ModPwdPhoneActivity) : (Long) -> Unit {
    override fun invoke(remaining: Long) {
        host.binding.sendButton.text = "${remaining}s"
    }
}

/** The new password by phone code saved: the member updated, a tip or the success toast, the screen closed. */
class PhoneUpdateResultHandler(private val host: ModPwdPhoneActivity) : (XuSimpleNullResult<Me>) -> Unit {
    override fun invoke(result: XuSimpleNullResult<Me>) = passwordSaved(host, result)
}

/** A failed password change by phone: the message toasted, the failure counted, the line dialog offered. */
class PhoneErrorHandler(private val host: ModPwdPhoneActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = passwordFailed(host, error)
}

/** The confirm button back on once the change by phone has answered. */
class PhoneButtonEnabler(private val host: ModPwdPhoneActivity) : () -> Unit {
    override fun invoke() {
        host.binding.confirmButton.isEnabled = true
    }
}

/** The email code sent: a 60-second countdown on the send button; else the button back on and the tip or failure toast. */
class EmailCodeSendCallback(private val host: ModPwdEmailActivity) : (XuSimpleNullResult<Boolean>) -> Unit {
    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        CdnRetryInterceptor.logicFailCount = 0
        if (result.isSuccess) {
            ToastUtils.showContextResToast(host, R.string.user_toast_code_send)
            host.binding.btnSend.isEnabled = false
            ScopeLauncherKt.launchInScope(host.lifecycleScope, 60L, { left: Long -> host.binding.btnSend.text = "${left}s" },
                ModPwdEmailEnableButton(host))
        } else {
            host.setSendButtonEnabled(true)
            val action = result.action
            if (action == null) ToastUtils.showContextResToast(host, R.string.user_toast_code_fail) else TipActionsKt.showTip(host, action)
        }
    }
}

/** The confirm button back on once the change by email has answered. */
class EmailButtonEnabler(private val host: ModPwdEmailActivity) : () -> Unit {
    override fun invoke() {
        host.binding.btnConfirm.isEnabled = true
    }
}

private fun passwordSaved(host: com.c.ui.arch.XuArchActivity, result: XuSimpleNullResult<Me>) {
    CdnRetryInterceptor.logicFailCount = 0
    if (result.isSuccess) {
        result.data?.let { UserManager.updateUser(it) }
        if (result.action == null) ToastUtils.showContextResToast(host, R.string.user_toast_success_update)
        host.finish()
    }
    result.action?.let { TipActionsKt.showTip(host, it) }
}

private fun passwordFailed(host: com.c.ui.arch.XuArchActivity, error: Throwable) {
    HttpErrorHandler.getErrorMessage(error)?.let { ToastUtils.showToast(host, it) }
    CdnRetryInterceptor.logicFailCount++
    host.showLineDialog(null)
}
