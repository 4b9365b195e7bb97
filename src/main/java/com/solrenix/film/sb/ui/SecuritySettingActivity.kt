/*
 * Second step of setting a security code. The screen needs a non-empty phoneCode from its bundle,
 * and without one it redirects to sb/security_phone and finishes. The user enters a six-character
 * security code, with the same focus and confirm-button toggling as the phone step. The confirm
 * handler then forwards both values as query parameters to sb/security_confirm and finishes.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.quatabex.StringBundleProperty
import com.app.lib.separatededittext.SeparatedEditText
import com.calnodor.ext.ClickListenerUtil
import com.common.NavigationHelper
import com.app.tips.ToastUtils
import com.ui.binding.ToolbarInputFormBinding
import com.quanerel.DeepLinkHandler
import com.keyboard.KeyboardUtil
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.viewbinding.ViewBindingFactory

/**
 * 设置安全码
 */
class SecuritySettingActivity : BaseActivity(R.layout.activity_security_setting) {


    /**
     * setupViews treats an empty value as missing and redirects back to the phone step.
     */
    private val phoneCode: String by StringBundleProperty("")
    val binding by lazy { ViewBindingFactory.bind(this, "contentView()", ToolbarInputFormBinding::class.java) }  //Toolbar 和输入控件

    override fun setupViews() {
        setupStatusBar()

        // The return is required because finish() does not stop execution, and the views would
        // otherwise still be wired.
        if (phoneCode.isEmpty()) {
            ToastUtils.showToast(this, "验证码异常")
            val uri = Uri.parse("sb/security_phone")
            DeepLinkHandler.handleDeepLink(
                this,
                uri,
                Bundle(),
                null,
                NavigationHelper.createCallback("parse(uri)", uri)
            )
            finish()
            return
        }


        binding.titleBar.setNavigationOnClickListener {
            finish()
        }

        //初始化输入控件状态
        binding.txtInput.setTextChangedListener(object :
            SeparatedEditText.AQA {
            // This mirrors the phone step: AQA disables confirm and zf3 enables it.
            override fun AQA() {
                binding.txtInput.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                    val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
                    imm?.showSoftInput(this, InputMethodManager.SHOW_FORCED)
                }
                //输入开始则禁用确认设置按钮
                binding.btnConfirm.isEnabled = false
            }

            override fun zf3(sequence: CharSequence?) {
                //hide keyboard
                KeyboardUtil.hideKeyboard(binding.txtInput)
                //enable clicking
                binding.btnConfirm.isEnabled = true
            }
        })



        //确认设置按钮
        ClickListenerUtil.setDelayedClickListener(3000L, binding.btnConfirm) {
            val code = binding.txtInput.text.toString().trim()
            // Exactly six trimmed characters are required. A shorter or longer code only shows the
            // toast.
            if (code.isEmpty() || code.length != 6) {
                ToastUtils.showToast(this, "安全码请设置完整")
                return@setDelayedClickListener
            }
            // The incoming phoneCode is passed on unchanged next to the new code, so the confirm
            // screen receives both values.
            val uri = Uri.parse("sb/security_confirm?phoneCode=$phoneCode&code=$code")
            DeepLinkHandler.handleDeepLink(
                this,
                uri,
                Bundle(),
                null,
                NavigationHelper.createCallback("parse(uri)", uri)
            )
            finish()
        }


    }
}
