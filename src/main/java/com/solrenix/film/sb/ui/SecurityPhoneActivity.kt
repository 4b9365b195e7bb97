/*
 * Guards a phone-verification screen and then collects an SMS code from the user. setupViews first
 * runs account checks in a fixed order: login, then signed-in-and-bound, then a bound phone. On
 * any failure it shows a toast, opens a deep link to a user screen and finishes. When all checks
 * pass it wires three pieces. A send button requests a code through UserService. The input
 * listener toggles the confirm button. The confirm handler checks for six characters and hands the
 * code to sb/security_setting as the phoneCode query parameter.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.app.httpcall.collectInActivity
import com.game.account.GameAccount
import com.api.UserService
import com.zenbevex.extension.linkTo
import com.app.lib.separatededittext.SeparatedEditText
import com.calnodor.ext.ClickListenerUtil
import com.common.NavigationHelper
import com.app.tips.ToastUtils
import com.ui.binding.CountdownInputBinding
import com.quanerel.DeepLinkHandler
import com.dalneza.ApiServiceFactory
import com.keyboard.KeyboardUtil
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.app.core.UserManager
import com.viewbinding.ViewBindingFactory

class SecurityPhoneActivity : BaseActivity(R.layout.activity_security_phone) {

    /**
     * The binding is created lazily on first access, so the early-return redirect paths in
     * setupViews never create it.
     */
    val binding by lazy { ViewBindingFactory.bind(this, "contentView()", CountdownInputBinding::class.java) }

    override fun setupViews() {
        setupStatusBar()

        // The order matters: the else branch is reached only when isSignedInAndBound passes but
        // hasBoundPhone fails. That case gets its own toast and still redirects to user/info.
        val isValidUser = when {
            !UserManager.isLogin -> {
                ToastUtils.showToast(this, "请先手机号登录或注册账号")
                val uri = Uri.parse("user/login")
                DeepLinkHandler.handleDeepLink(
                    this,
                    uri,
                    Bundle(),
                    null,
                    NavigationHelper.createCallback("parse(uri)", uri)
                )
                // finish() does not end setupViews, so the branch still yields false and the check
                // below stops the setup.
                finish()
                false
            }

            !GameAccount.isSignedInAndBound() -> {
                ToastUtils.showToast(this, "请先绑定手机号，以保账号安全")
                val uri = Uri.parse("user/info")
                DeepLinkHandler.handleDeepLink(
                    this,
                    uri,
                    Bundle(),
                    null,
                    NavigationHelper.createCallback("parse(uri)", uri)
                )
                finish()
                false
            }

            GameAccount.hasBoundPhone() -> {
                true
            }

            else -> {
                ToastUtils.showToast(this, "授权登录失败，请求联系客服")
                val uri = Uri.parse("user/info")
                DeepLinkHandler.handleDeepLink(
                    this,
                    uri,
                    Bundle(),
                    null,
                    NavigationHelper.createCallback("parse(uri)", uri)
                )
                finish()
                false
            }
        }
        // Without this return, the views of an already finishing activity would still be wired.
        if (!isValidUser) {
            return
        }

        binding.titleBar.setNavigationOnClickListener {
            finish()
        }

        // The bound number read from GameAccount.gameMe.bindPhone is shown as suffix text next to
        // the phone field.
        binding.phoneText.setSuffixText(GameAccount.gameMe.bindPhone)

        binding.txtTip.linkTo("sb/kefu")

        ClickListenerUtil.setDelayedClickListener(3000L, binding.txtCountdown) {
            // Binding is checked again at click time, not only during setup.
            if (!GameAccount.hasBoundPhone()) {
                ToastUtils.showToast(this, "请先登录并绑定手机号")
                return@setDelayedClickListener
            }
            // The button stays disabled while the request is pending. Both the success and error
            // callbacks re-enable it, so a finished request never leaves it stuck.
            binding.txtCountdown.isEnabled = false
            ApiServiceFactory
                .createService(UserService::class.java)
                .requestPhoneCode("11")
                .collectInActivity(this) {
                    ToastUtils.showToast(this, "验证码发送成功")
                    binding.txtCountdown.isEnabled = true
                }
                .onError {
                    ToastUtils.showToast(this, "验证码发送失败请联系客服")
                    binding.txtCountdown.isEnabled = true
                }
        }

        // AQA focuses the input, forces the soft keyboard and disables confirm. zf3 hides the
        // keyboard and enables confirm. Confirm is therefore clickable only after zf3 has run and
        // until AQA runs again.
        val onTextChangedListener = object : SeparatedEditText.AQA {
            override fun AQA() {
                binding.txtInput.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                    val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
                    imm?.showSoftInput(this, InputMethodManager.SHOW_FORCED)
                }
                binding.btnConfirm.isEnabled = false
            }

            override fun zf3(sequence: CharSequence?) {
                KeyboardUtil.hideKeyboard(binding.txtInput)
                binding.btnConfirm.isEnabled = true
            }
        }
        binding.txtInput.setTextChangedListener(onTextChangedListener)

        ClickListenerUtil.setClickListener(binding.btnConfirm) {
            KeyboardUtil.hideKeyboard(binding.txtInput)
            val phoneCode = binding.txtInput.text.toString().trim()
            // The trimmed input must have exactly six characters. For example, "12345" gets the
            // toast, while "123456" moves on.
            if (phoneCode.isEmpty() || phoneCode.length != 6) {
                ToastUtils.showToast(this, "请输入短信验证码")
                return@setClickListener
            }
            // SecuritySettingActivity reads this value as its phoneCode property and sends the
            // user back here when it arrives empty.
            val uri = Uri.parse("sb/security_setting?phoneCode=$phoneCode")
            DeepLinkHandler.handleDeepLink(
                this,
                uri,
                Bundle(),
                null,
                NavigationHelper.createCallback("parse(uri)", uri)
            )
            // Finishing removes this screen, so going back from the next step does not return
            // here.
            finish()
        }
    }
}
