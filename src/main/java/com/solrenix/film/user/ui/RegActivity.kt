/*
 * Collects an account, a password and its confirmation, validates them locally, then calls
 * UserApi.register with RegResultCallback, RegErrorHandler and RegEnableButton attached as the
 * result, error and finally handlers. EditTextEnabler is given the three inputs and the confirm
 * button. A linked text view routes to user/login and closes this screen. The submit button is
 * disabled just before the request is sent.
 */
package com.solrenix.film.user.ui

import android.text.method.LinkMovementMethod
import com.app.httpcall.collectInGlobalScope
import com.app.tips.parseUri
import com.app.tips.resToast
import com.callatra.sections.trimToString
import com.dorrolia.RegisterFormBinding
import com.quanerel.route
import com.lannolin.EditTextEnabler
import com.linkspan.LinkSpanCreator
import com.network.service
import com.ixsavo.api.UserApi
import com.helper.StringResources
import com.solrenix.film.user.R
import com.spannable.SpannableBuilder
import com.calnodor.ext.clickWithTrigger2
import com.c.ui.arch.XuArchActivity
import com.viewbinding.contentView

class RegActivity : XuArchActivity(R.layout.activity_reg) {
    val binding by contentView<RegisterFormBinding>()
    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        EditTextEnabler(this) {
            addView(binding.accountInput)
            addView(binding.pwdInput)
            addView(binding.pwdConfirmInput)

            targetView = binding.btnConfirm
            alphaEnabled = true

        }

        binding.regButton.run{
            movementMethod = LinkMovementMethod.getInstance()
            val text = SpannableBuilder.build( 
                StringResources.getString(this@RegActivity, R.string.user_reg_login),
                LinkSpanCreator()
            )
            setText(text)
            clickWithTrigger2 {
                parseUri("user/login").route(this@RegActivity)
                finish()
            }
        }


        // Checks run in order and stop at the first failure, each with its own toast: empty
        // account, then empty password, then mismatch. For account bob, password a1 and
        // confirmation a2, only the mismatch toast appears. Both password fields are trimmed
        // before they are compared.
        binding.btnConfirm.clickWithTrigger2 {
            val account  = binding.accountInput.trimToString()
            val len = account.length
            if(len == 0){
                resToast(R.string.user_toast_account_error)
                return@clickWithTrigger2
            }
            val pwd  = binding.pwdInput.trimToString()
            if(pwd.isEmpty()){
                resToast(R.string.user_toast_pwd_empty)
                return@clickWithTrigger2
            }
            val pwdConfirm  = binding.pwdConfirmInput.trimToString()
            if(pwdConfirm != pwd){
                resToast(R.string.user_toast_confirm_pwd_error)
                return@clickWithTrigger2
            }

            // Disabled before the request so repeated taps cannot send a second registration while
            // the first is pending.
            binding.btnConfirm.isEnabled = false
            UserApi::class.service.register(account,pwd,pwdConfirm)
                .collectInGlobalScope(
                    RegResultCallback(this)
                )
                .onError(
                    RegErrorHandler(this)
                )
                .onFinally(
                    RegEnableButton(this)
                )
        }
    }

    companion object {
        /**
         * JvmField exposes the value as a static field on the class for Java callers.
         */
        @JvmField
        val defaultFlag = 0
    }
}
