/*
 * Runs a login-by-code screen. A segmented code field keeps focus and the soft keyboard up while
 * typing. Once the field reports the code complete, it hides the keyboard and sends the trimmed
 * code to UserApi.loginCode. The result is collected in this activity by LoginCodeResultHandler,
 * and LoginCodeErrorCallback and a loading dialog are attached to the same returned object.
 */
package com.solrenix.film.user.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.app.httpcall.collectInActivity
import com.ixsavo.api.UserApi
import com.dorrolia.LoginBinding
import com.app.http.showProgressDialog
import com.app.lib.separatededittext.SeparatedEditText
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.XuArchActivity
import com.keyboard.hideKeyboard
import com.solrenix.film.user.R
import com.velvarix.ServiceLocator
import com.viewbinding.viewBinding

class LoginCodeActivity : XuArchActivity(R.layout.activity_login_code) {

    private val binding by viewBinding<LoginBinding>()

    override fun setupViews() {
        setupSystemBars()

        binding.titleBar.setNavigationOnClickListener { finish() }

        binding.txtInput.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
            override fun onTextChanged() {
                // 聚焦输入框并弹出软键盘
                val view: View = binding.txtInput
                // The view is made focusable, touch mode included, before requestFocus, since a
                // non-focusable view rejects focus and the keyboard would have nothing to attach
                // to.
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                view.requestFocus()
                val context: Context = view.context
                // getSystemService may return null, in which case the keyboard is simply not
                // shown.
                val manager = ContextCompat.getSystemService(context, InputMethodManager::class.java)
                manager?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            }

            override fun onTextCompleted(code: CharSequence?) {
                hideKeyboard(binding.txtInput)
                autoLogin(code.toString().trim())
            }
        })

        // ---- 广告位 ----
        findViewById<MarketingBoxView>(R.id.da_login)?.showSlot("loginCodeAd1")
        // ---- 广告位结束 ----
    }

    /**
     * Called only from onTextCompleted. The error handler and dialog are registered after
     * collectInActivity, on the object it returns.
     */
    private fun autoLogin(code: String) {
        val flow = ServiceLocator.getService(UserApi::class.java).loginCode(code)
            .collectInActivity(
                this,
                onResult = LoginCodeResultHandler(this)
            )
        flow.onError(LoginCodeErrorCallback(this))
        val loading: String = getString(R.string.common_loading)
        flow.showProgressDialog(this, loading)
    }

    companion object {
        /** Read (and not used) by com.callatra.sections.ActivityClickRouter. */
        const val initialFlag = 0
    }
}
