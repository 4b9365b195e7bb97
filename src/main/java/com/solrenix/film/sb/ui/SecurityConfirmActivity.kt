/*
 * Confirms a six-digit security code. The typed code must match the code extra, and a phone
 * verification code must be present; then both are sent through UserService.setSecurityCode.
 * SeparatedEditText callbacks control the confirm button: AQA refocuses the input and disables the
 * button, and zf3 hides the keyboard and enables it. The result goes to SecurityCodeResultHandler
 * and failures to ErrorHandler.
 */
package com.solrenix.film.sb.ui

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.app.httpcall.collectInActivity
import com.api.UserService
import com.ui.binding.ToolbarInputBinding
import com.app.lib.separatededittext.SeparatedEditText
import com.calnodor.ext.ClickListenerUtil
import com.delegate.StringExtra
import com.dalneza.ApiServiceFactory
import com.keyboard.KeyboardUtils
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.app.tips.ToastUtils
import com.viewbinding.viewBinding

class SecurityConfirmActivity : BaseActivity(R.layout.activity_security_confirm) {
    /** The phone code's extra, which the Java listener (com.listeners.SecurityConfirmClickListener) reads with properties[0]. */
    @JvmField
    val phoneCodeDelegate = StringExtra("")
    /**
     * The value is read through the public delegate field, so the Java listener and this property
     * share one extra.
     */
    private val phoneCode: String by phoneCodeDelegate
    /**
     * Holds the code from the previous entry, which the typed code must match exactly.
     */
    private val code: String by StringExtra("")

    private val binding: ToolbarInputBinding by viewBinding()

    override fun setupViews() {
        setupStatusBar()

        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        // 设置输入回调
        binding.txtInput.setTextChangedListener(object : SeparatedEditText.AQA {
            // Forces focus and the soft keyboard onto the input and disables confirm until zf3
            // runs again.
            override fun AQA() {
                // 自动聚焦并弹出键盘
                with(binding.txtInput) {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()// 请求聚焦
                    // 显示软键盘
                    val imm = ContextCompat.getSystemService(
                        context,
                        InputMethodManager::class.java
                    )
                    imm?.showSoftInput(this, InputMethodManager.SHOW_FORCED)
                }
                binding.btnConfirm.isEnabled = false
            }

            // Hides the keyboard and enables confirm.
            override fun zf3(text: CharSequence?) {
                KeyboardUtils.hideSoftInput(binding.txtInput)
                binding.btnConfirm.isEnabled = true
            }
        })
        val btnConfirm = binding.btnConfirm
        // Clicks within 3000 ms of the last one are ignored, which keeps one tap from sending
        // several requests.
        ClickListenerUtil.setThrottledClickListener(3000L, btnConfirm) {
            val code = binding.txtInput.text.toString().trim()
            // After trimming, the code must be exactly six characters; a shorter entry stops here
            // with a toast.
            if (code.isEmpty() || code.length != 6) {
                ToastUtils.showToast(this, "安全码请设置完整")
                return@setThrottledClickListener
            }
            if (phoneCode.isEmpty()) {
                ToastUtils.showToast(this, "手机验证码不能为空，请重新输入")
                return@setThrottledClickListener
            }
            // Compared case-sensitively with the code extra; any difference stops the request.
            if (code != this.code) {
                ToastUtils.showToast(this, "安全码不一致")
                return@setThrottledClickListener
            }
            val apiService = ApiServiceFactory.createService(UserService::class.java)
            apiService.setSecurityCode(phoneCode, code)
                .collectInActivity(this, SecurityCodeResultHandler(this)).onError(ErrorHandler(this))
        }
    }

    /**
     * Holds only phoneCode, so index 0 is the only entry.
     */
    companion object {
        /** The screen's delegated properties as the Java listener reads them (phoneCode first). */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(SecurityConfirmActivity::phoneCode)
    }
}
