/*
 * Lets the user reset their password with a code sent to their bound email. setupViews wires the
 * screen. The send button disables itself and requests an "editPwd" email code. The confirm button
 * validates the inputs locally, then calls changeEmailPassword. Both requests are collected in the
 * global scope with handler objects that receive this activity, and the confirm request also shows
 * a loading dialog.
 */
package com.solrenix.film.user.ui

import com.app.core.UserManager
import com.app.httpcall.collectInGlobalScope
import com.dorrolia.VerifyCodeBinding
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
 * 邮箱重置密码
 */
class ModPwdEmailActivity : XuArchActivity(R.layout.activity_pwd_email) {

    /**
     * Lazy, so the views are looked up on first use in setupViews rather than at construction; it
     * is public, so handlers given this activity can reach it too.
     */
    val binding by lazy {
        contentView<VerifyCodeBinding>()
    }

    override fun setupViews() {
        setupSystemBars()
        binding.titleBar.setNavigationOnClickListener { finish() }

        // 三个输入框都有内容时才启用确定按钮
        val editTextEnabler = EditTextEnabler.Builder(this)
        editTextEnabler.addView(binding.txtCode)
        editTextEnabler.addView(binding.pwdNew)
        editTextEnabler.addView(binding.pwdConfirm)
        editTextEnabler.targetView = binding.btnConfirm
        editTextEnabler.build()

        // Cancel only clears the three inputs; it does not close the screen or change the send
        // button.
        binding.btnCancel.setOnClick {
            binding.txtCode.setText("")
            binding.pwdNew.setText("")
            binding.pwdConfirm.setText("")
        }
        binding.txtTip.text = String.format("为了您的帐号安全，请确认%s安全邮箱能正常接收短信验证码。", UserManager.getMaskedEmail())

        binding.btnSend.setOnClick {
            // 立即禁用按钮
            setSendButtonEnabled(false)

            ServiceLocator.getService(UserApi::class.java).sendEmailCode("editPwd", "")
                .collectInGlobalScope(EmailCodeSendCallback(this))
                .onUnknownError(ModPwdEmailErrorHandler(this))
        }

        binding.btnConfirm.setOnClick {
            val vercode = binding.txtCode.getTrimmedText()
            // Checks run as code, new password, then match, so only the first failure shows a
            // toast; an empty confirm field with new password "abc" fails the match check, since
            // "abc" != "".
            if(vercode.isEmpty()) {
                showToast(R.string.user_toast_pwd_empty)
                return@setOnClick
            }
            val newPwd = binding.pwdNew.getTrimmedText()
            if(newPwd.isEmpty()) {
                showToast(R.string.user_toast_pwd_empty)
                return@setOnClick
            }
            val confirmPwd = binding.pwdConfirm.getTrimmedText()
            if(newPwd != confirmPwd) {
                showToast(R.string.user_toast_confirm_pwd_error)
                return@setOnClick
            }
            // Turned off before the request goes out so repeated taps don't send it twice; nothing
            // in this class turns it back on, and the onComplete handler below is given this
            // activity.
            binding.btnConfirm.isEnabled = false
            // 确定按钮加载动画
            val request = ServiceLocator.getService(UserApi::class.java)
                .changeEmailPassword(vercode, newPwd, confirmPwd)
                .collectInGlobalScope(EmailUpdateResultCallback(this))
            request.onUnknownError(ModPwdEmailErrorCallback(this))
            request.onComplete(EmailButtonEnabler(this))
            request.showProgressDialog(this, getString(R.string.common_loading))
        }
    }

    /**
     * Disabling also dims the button to half alpha, so the blocked state is visible as well as
     * enforced.
     */
    fun setSendButtonEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
        binding.btnSend.alpha = if (enabled) 1.0f else 0.5f
    }
}
