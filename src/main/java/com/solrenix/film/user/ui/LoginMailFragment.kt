/*
 * Lets the user log in with an email address and a one-time code. setupViews ties both inputs to
 * the confirm button through an EditTextEnabler, then installs two click handlers. Send checks the
 * address and asks UserApi for a "login" code. Confirm checks the address and the code, calls
 * loginEmail and passes success to LoginUtils.onLoginSuccess. Each handler turns its button off
 * before the request starts and back on from the callbacks, so the button stays off while a
 * request is in flight.
 */
package com.solrenix.film.user.ui

import com.app.httpcall.collectInGlobalScope
import com.dorrolia.EmailCodeFormBinding
import com.app.http.HttpErrorHandler
import com.c.ui.arch.LineItemFragment
import com.clicks.setClickListener
import com.lannolin.EditTextEnabler
import com.ixsavo.api.UserApi
import com.solrenix.film.user.R
import com.velvarix.ServiceLocator
import com.tips.showFragmentToast
import com.tips.showResToast
import com.validation.InputValidator
import com.viewbinding.ViewBindingFactory
import com.widget.getTrimmedText

class LoginMailFragment : LineItemFragment(R.layout.fragment_login_mail) {

    /**
     * The binding is built from requireView() on first access, so it can only be read once the
     * fragment's view exists; setupViews is the first reader here.
     */
    val binding by lazy {
        ViewBindingFactory.create(
            EmailCodeFormBinding::class.java,
            requireView()
        )
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    /**
     * Besides blocking taps, this dims the button, so setSendButtonEnabled(false) leaves it at
     * half opacity (0.5) until a callback restores it to 1.0.
     */
    fun setSendButtonEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
        binding.btnSend.alpha = if (enabled) 1.0f else 0.5f
    }

    override fun setupViews() {
        EditTextEnabler.Builder(requireActivity()).apply {
            addView(binding.mailInput)
            addView(binding.codeInput)
            targetView = binding.btnConfirm
            build()
        }
        binding.btnSend.setClickListener {
            val email = binding.mailInput.getTrimmedText()
            if (email.isEmpty() || !InputValidator.isValidEmail(email)) {
                showResToast(R.string.user_toast_email_error)
                return@setClickListener
            }
            // 设置发送验证码按钮不可点击状态
            setSendButtonEnabled(false)
            ServiceLocator.getService(UserApi::class.java).sendEmailCode(
                "login",
                email
            ).collectInGlobalScope {
                // 发送验证码成功时，重新启用发送按钮
                setSendButtonEnabled(true)
                showResToast(R.string.user_toast_code_sent)
            }.onError {
                // 发送验证码失败时，重新启用发送按钮
                setSendButtonEnabled(true)
                it.printStackTrace()
            }
        }


        binding.btnConfirm.setClickListener {
            val email = binding.mailInput.getTrimmedText()
            // The address is checked again here because confirm can be tapped without send ever
            // having run.
            if (email.isEmpty() || !InputValidator.isValidEmail(email)) {
                showResToast(R.string.user_toast_email_error)
                return@setClickListener
            }
            val code = binding.codeInput.getTrimmedText()
            if (code.isEmpty()) {
                showResToast(R.string.user_toast_code_error)
                return@setClickListener
            }
            // 设置确认登录按钮不可点击状态
            binding.btnConfirm.setEnabled(false)
            val request = ServiceLocator.getService(UserApi::class.java).loginEmail(code, email).collectInGlobalScope {
                LoginUtils.onLoginSuccess(requireActivity())
            }
            // A toast appears only when HttpErrorHandler returns a message; a null result shows
            // nothing, while onFinish below still re-enables the button.
            request.onError {
                HttpErrorHandler.getErrorMessage(it)?.let { msg ->
                    showFragmentToast(msg)
                }
            }
            request.onFinish {
                // 恢复确认登录按钮可点击状态
                binding.btnConfirm.setEnabled(true)
            }
        }
    }

    companion object {
        /** Read (and not used) by SendButtonReset. */
        const val defaultIndex = 0
    }
}
