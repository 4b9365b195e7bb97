/*
 * Lets a user type a redeem code and submit it through UserApi.exchangeCode, with
 * RedeemResultCallback and RedeemErrorHandler receiving the outcome while a progress dialog shows.
 * A text watcher on the code field toggles the confirm button. The click handler checks login
 * first, and users without a bound login are sent to the user/login route instead of submitting.
 */
package com.solrenix.film.user.ui

import android.text.Editable
import android.text.TextWatcher
import com.app.core.AppConfig
import com.app.core.UserManager
import com.app.httpcall.collectInGlobalScope
import com.app.tips.parseUri
import com.app.tips.showToast
import com.callatra.sections.trimToString
import com.dorrolia.VerifyCodeBinding2
import com.quanerel.route
import com.network.service
import com.ixsavo.api.UserApi
import com.solrenix.film.user.R
import com.calnodor.ext.clickWithTrigger2
import com.zenbevex.extension.linkTo
import com.zenbevex.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.viewbinding.contentView

/**兑换页面
 *
 */
class RedeemCodeActivity : XuArchActivity(R.layout.activity_redeem_code){

    private val binding by contentView<VerifyCodeBinding2>()

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Both config values fall back to fixed text when empty, so the rule link and the tip line
        // are never blank.
        binding.btnRule.linkTo(AppConfig.INSTANCE.inviteRuleUrl.ifEmpty { "about" })
        binding.tipView.text = AppConfig.INSTANCE.dnsUrl.ifEmpty { "输入兑换码获取高清加速特权" }

        binding.txtCode.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit, so whitespace-only input such as three spaces trims to empty and
            // keeps the button disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.trim()?.toString().orEmpty()

                binding.btnConfirm.isEnabled = text.isNotEmpty()
            }

        })


        binding.btnConfirm.clickWithTrigger2 {
            // Login is checked before the code is read, so a user without a bound login is routed
            // away even when a code has been typed.
            if(UserManager.hasBindLogin()){
                val input = binding.txtCode

                val code = input.trimToString()
                if(code.isEmpty()){
                    showToast("兑换码不能为空")
                    return@clickWithTrigger2
                }

                UserApi::class.service.exchangeCode(code)
                    .collectInGlobalScope(RedeemResultCallback(this))
                    .onError(RedeemErrorHandler(this))
                    .showProgressDialog(this,getString(R.string.common_loading))
            }else{
                showToast("请先用手机号登录注册")
                parseUri("user/login").route(this)
            }
        }
    }
}
