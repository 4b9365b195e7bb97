/*
 * Lets the user enter an email, request a verification code for it, and then submit the code and
 * email to bind them. Both actions check the input before any network call, and each one turns off
 * its own button first. Each request is given handler and callback objects that hold this
 * activity; setSendButtonEnabled is the public hook for switching the send button back on.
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

class BindEmailActivity :
    XuArchActivity(R.layout.activity_bind_email) {

    /**
     * Built on first access and reused after that; the cast fixes the factory's untyped result to
     * this binding.
     */
    val binding: EmailVerifyBinding by lazy {
        ViewBindingFactory.bind(this, "contentView()", EmailVerifyBinding::class.java) as EmailVerifyBinding
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnConfirm.clicks { confirm() }
        binding.btnSend.clicks { sendCode() }
        binding.btnCancel.clicks {
            binding.emailInput.setText("")
            binding.codeInput.setText("")
        }
    }

    private fun sendCode() {
        val email = binding.emailInput.getTrimmedText()
        // The empty check short-circuits, so the validator only ever sees a non-empty address
        // here.
        if (email.isEmpty() || !InputValidator.isValidEmail(email)) {
            showContextResToast(R.string.user_toast_email_error)
            return
        }
        // Turned off before the request so that repeated taps cannot start a second code request
        // until setSendButtonEnabled(true) is called.
        this.setSendButtonEnabled(false)
        ServiceLocator.getService(UserApi::class.java).sendEmailCode("bind", email)
            .handle(BindEmailSendCodeHandler(this))
            .onError(BindEmailErrorCallback(this))
    }

    private fun confirm() {
        val email = binding.emailInput.getTrimmedText()
        // There is no separate empty check here, so an empty email goes through isValidEmail.
        if (!InputValidator.isValidEmail(email)) {
            showContextResToast(R.string.user_toast_email_error)
            return
        }
        val code = binding.codeInput.getTrimmedText()
        if (code.isEmpty()) {
            showContextResToast(R.string.user_toast_code_error)
            return
        }
        // This stays off until the onComplete callback registered below receives this activity.
        binding.btnConfirm.isEnabled = false
        val request = ServiceLocator.getService(UserApi::class.java).bindEmail(code, email)
            .handle(BindEmailResultHandler2(this))
        request.onError(BindEmailResultErrorCallback(this))
        request.onComplete(BindEmailButtonEnabler(this))
    }

    /**
     * Half alpha gives the disabled look; 1.0 restores the enabled one.
     */
    fun setSendButtonEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
        binding.btnSend.alpha = if (enabled) 1.0f else 0.5f
    }
}
