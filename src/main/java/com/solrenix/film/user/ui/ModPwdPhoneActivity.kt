/*
 * Lets the user reset their password with an SMS code sent to their bound phone. setupViews ties
 * the confirm button to the three inputs through an enabler. The send button disables itself and
 * requests an "editPwd" phone code. The confirm button validates the inputs locally before calling
 * changePhonePassword. Both calls are collected in the global scope with handler objects holding
 * this activity, and the confirm call also registers a completion handler and shows a loading
 * dialog.
 */
package com.solrenix.film.user.ui

import com.app.core.UserManager
import com.app.httpcall.collectInGlobalScope
import com.dorrolia.PasswordChangeBinding
import com.click.setOnClick
import com.core.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.input.getTrimmedText
import com.lannolin.EditTextEnabler
import com.ixsavo.api.UserApi
import com.solrenix.film.user.R
import com.velvarix.ServiceLocator
import com.tips.showToast
import com.viewbind.contentView

/**
 * 手机重置密码
 */
class ModPwdPhoneActivity : XuArchActivity(R.layout.activity_pwd_phone) {

    /**
     * Resolved lazily on first access; being public, it is also reachable from the handler objects
     * that receive this activity.
     */
    val binding by lazy {
        contentView<PasswordChangeBinding>()
    }

    override fun setupViews() {
        setupSystemBars()
        binding.titleBar.setNavigationOnClickListener { finish() }

        // 三个输入框都有内容时才启用确定按钮
        val editTextEnabler = EditTextEnabler.Builder(this)
        editTextEnabler.addView(binding.codeInput)
        editTextEnabler.addView(binding.pwdNewInput)
        editTextEnabler.addView(binding.pwdConfirmInput)
        editTextEnabler.targetView = binding.btnConfirm
        editTextEnabler.build()

        // Clears the code and both password fields only; the send button and screen stay as they
        // are.
        binding.btnCancel.setOnClick {
            binding.codeInput.setText("")
            binding.pwdNewInput.setText("")
            binding.pwdConfirmInput.setText("")
        }
        binding.tipText.text = String.format("为了您的帐号安全，请确认尾号%s的安全手机能正常接收短信验证码。", UserManager.getMaskedPhone())

        binding.btnSend.setOnClick {
            // 立即禁用按钮
            setSendButtonEnabled(false)

            ServiceLocator.getService(UserApi::class.java).sendPhoneCode("editPwd", "", "")
                .collectInGlobalScope(SendCodeResultCallback(this))
                .onUnknownError(ModPwdPhoneErrorHandler(this))
        }

        binding.btnConfirm.setOnClick {
            val vercode = binding.codeInput.getTrimmedText()
            // An empty code shows the code-error toast and stops before the password checks, so at
            // most one toast appears per tap.
            if(vercode.isEmpty()) {
                showToast(R.string.user_toast_code_error)
                return@setOnClick
            }
            val newPwd = binding.pwdNewInput.getTrimmedText()
            if(newPwd.isEmpty()) {
                showToast(R.string.user_toast_pwd_empty)
                return@setOnClick
            }
            val confirmPwd = binding.pwdConfirmInput.getTrimmedText()
            if(newPwd != confirmPwd) {
                showToast(R.string.user_toast_confirm_pwd_error)
                return@setOnClick
            }
            // Disabled before the network call so a second tap cannot send another change while
            // the request is in flight.
            binding.btnConfirm.isEnabled = false
            // 确定按钮加载动画
            val request = ServiceLocator.getService(UserApi::class.java)
                .changePhonePassword(vercode, newPwd, confirmPwd)
                .collectInGlobalScope(PhoneUpdateResultHandler(this))
            request.onUnknownError(PhoneErrorHandler(this))
            request.onComplete(PhoneButtonEnabler(this))
            request.showProgressDialog(this, getString(R.string.common_loading))
        }
    }

    /**
     * Sets both enabled state and alpha together: enabled gives full opacity 1.0, disabled gives
     * 0.5.
     */
    fun setSendButtonEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
        binding.btnSend.alpha = if (enabled) 1.0f else 0.5f
    }
}
