/*
 * Asks for an email, requests a verification code for it and then submits the code and email,
 * using the email binding layout. It has no cancel button. When confirm runs, it disables the
 * confirm button and also dims it to half alpha. The request results go to handler objects that
 * hold this activity, and setSendButtonEnabled is the public hook for switching the send button
 * back on.
 */
package com.solrenix.film.user.ui

import com.ixsavo.api.UserApi
import com.app.httpcall.handle
import com.dorrolia.EmailVerifyBinding
import com.click.clicks
import com.c.ui.arch.XuArchActivity
import com.velvarix.ServiceLocator
import com.solrenix.film.user.R
import com.tips.showContextResToast
import com.validator.InputValidator
import com.viewbinding.ViewBindingFactory
import com.widget.getTrimmedText

class ForgetActivity :
    XuArchActivity(R.layout.activity_bind_email) {

    val binding: EmailVerifyBinding by lazy {
        ViewBindingFactory.bind(this, "contentView()", EmailVerifyBinding::class.java) as EmailVerifyBinding
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnSend.clicks { sendCode() }
        binding.btnConfirm.clicks { confirm() }
    }

    private fun sendCode() {
        val email = binding.emailInput.getTrimmedText()
        // An empty or invalid address shows a toast and stops before any request is made.
        if (email.isEmpty() || !InputValidator.isValidEmail(email)) {
            showContextResToast(R.string.user_toast_email_error)
            return
        }
        // The send button stays off until something calls setSendButtonEnabled(true).
        this.setSendButtonEnabled(false)
        // This uses the same "bind" purpose and sendEmailCode call as the email binding screen.
        ServiceLocator.getService(UserApi::class.java).sendEmailCode("bind", email)
            .handle(ForgetCodeResultHandler(this))
            .onError(ForgetSendErrorHandler(this))
    }

    private fun confirm() {
        val email = binding.emailInput.getTrimmedText()
        // There is no separate empty check, so an empty email goes through isValidEmail.
        if (!InputValidator.isValidEmail(email)) {
            showContextResToast(R.string.user_toast_email_error)
            return
        }
        val code = binding.codeInput.getTrimmedText()
        if (code.isEmpty()) {
            showContextResToast(R.string.user_toast_code_error)
            return
        }
        binding.btnConfirm.isEnabled = false
        // The 0.5 alpha matches the disabled look that setSendButtonEnabled gives the send button.
        binding.btnConfirm.alpha = 0.5f
        val request = ServiceLocator.getService(UserApi::class.java).bindEmail(code, email)
            .handle(BindEmailResultHandler(this))
        request.onError(ForgetErrorHandler(this))
        // The completion callback receives this activity once the bindEmail request is finished.
        request.onComplete(ForgetButtonEnabler(this))
    }

    fun setSendButtonEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
        binding.btnSend.alpha = if (enabled) 1.0f else 0.5f
    }

    companion object {
        const val PLACEHOLDER_VALUE = 0
    }
}
