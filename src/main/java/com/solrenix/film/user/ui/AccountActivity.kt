/*
 * Screen that binds an account name to a new password through UserApi.bindAccount. EditTextEnabler
 * watches the three fields to enable the confirm button, and the click then checks the trimmed
 * values in order: empty account, empty password, mismatch. Each check stops at its first failure
 * with a toast. On a valid click, the button is disabled while the request runs behind a progress
 * dialog. Results go to AccountBindResultHandler, errors to AccountErrorHandler, and
 * AccountEnableButton is registered last in onFinally.
 */
package com.solrenix.film.user.ui

import com.dallavex.ViewModelHelper
import com.app.httpcall.collectInGlobalScope
import com.app.tips.ToastUtils
import com.callatra.sections.AccountClickRouter
import com.callatra.sections.getTrimmedText
import com.dorrolia.AccountPwdBinding
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.lannolin.EditTextEnabler
import com.ixsavo.api.UserApi
import com.solrenix.film.user.R
import com.velvarix.ServiceLocator
import com.calnodor.ext.setClickListener

class AccountActivity : XuArchActivity(R.layout.activity_account) {
    private val bindingLazy by lazy {
        ViewModelHelper.obtainViewModel(this, "contentView()", AccountPwdBinding::class.java)
    }

    override fun setupViews() {
        setupSystemBars()
        binding.run {
            titleBar.setNavigationOnClickListener(AccountClickRouter(this@AccountActivity, 0))
            // Enable the confirm button only when all fields are filled
            EditTextEnabler(this@AccountActivity).run {
                addView(txtAccount)
                addView(pwdNew)
                addView(pwdConfirm)
                targetView = btnConfirm
                build()
            }

            // Cancel only clears the three fields and leaves the screen open.
            btnCancel.setClickListener {
                txtAccount.setText("")
                pwdNew.setText("")
                pwdConfirm.setText("")
            }
            btnConfirm.setClickListener {
                // The values are trimmed before checking, so an account made only of spaces is
                // rejected here as empty.
                val trimmedText = txtAccount.getTrimmedText()
                if (trimmedText.isEmpty()) {
                    ToastUtils.showToast(this@AccountActivity, "账号不能为空")
                    return@setClickListener
                }
                val pwd = pwdNew.getTrimmedText()
                if (pwd.isEmpty()) {
                    ToastUtils.showContextResToast(this@AccountActivity, R.string.user_toast_pwd_empty)
                    return@setClickListener
                }
                val confirmPwd = pwdConfirm.getTrimmedText()
                // Both sides are trimmed, so differing trailing spaces alone never cause a
                // mismatch. A blank confirm against a non-empty password does fail here.
                if (pwd != confirmPwd) {
                    ToastUtils.showContextResToast(this@AccountActivity, R.string.user_toast_confirm_pwd_error)
                    return@setClickListener
                }
                // Disabled before the request so repeat taps cannot start a second bind while one
                // is in flight.
                btnConfirm.isEnabled = false
                ServiceLocator.getService(UserApi::class.java).bindAccount(trimmedText, pwd, confirmPwd)
                    .collectInGlobalScope(AccountBindResultHandler(this@AccountActivity))
                    .onError(AccountErrorHandler(this@AccountActivity)).onFinally(
                            AccountEnableButton(this@AccountActivity)
                        )
                    .showProgressDialog(this@AccountActivity, getString(R.string.common_loading))
            }
        }
    }

    /**
     * Casting the lazily obtained view model to the binding type; the first access triggers
     * ViewModelHelper.
     */
    val binding: AccountPwdBinding
        get() {
            return bindingLazy as AccountPwdBinding
        }
}
