/*
 * Shows the outcome of a withdrawal. It reads an order id and a status string from the launch
 * bundle, shows a success or a failure image and texts, and then routes onward. Each button opens
 * a route and then finishes, so this screen leaves the back stack.
 */
package com.solrenix.film.sb.ui

import androidx.core.view.isVisible
import coil.load
import com.ui.binding.StatusDialogBinding
import com.quatabex.StringBundleProperty
import com.clicks.setOnClick
import com.quanerel.router
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.zenbevex.extension.linkTo
import com.viewbinding.viewBinding

class TradeResultActivity:BaseActivity(R.layout.activity_trade_result) {

    private val binding by viewBinding<StatusDialogBinding>()

    /**
     * Falls back to "0" when the bundle lacks the value, and is used only in the detail route.
     */
    private val orderId: String by StringBundleProperty("0")
    private val status: String by StringBundleProperty("")

    override fun setupViews() {
        setupStatusBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.kf.linkTo("sb/kefu")
        // Any other status, including the empty default, shows the failure state.
        val success = status == "success"
        val tipText = binding.tip
        val statusText = binding.statusText
        val imgStatus = binding.statusImge
        if(success){
            imgStatus.load(R.mipmap.sb_ic_op_success)
            statusText.text = "提现成功"
            tipText.text = "可以在个人中心“提现记录”查看"
        }else{
            imgStatus.load(R.mipmap.sb_ic_op_fail)
            statusText.text = "提现失败"
            tipText.text = "很抱歉，提现遇到问题，请尝试重新提现"
        }
        val btnConfirm = binding.confirm
        btnConfirm.setOnClick {
            router("sb/trade")
            finish()
        }

        val btnDetail = binding.detail
        // Hidden on failure, so the detail route can only be reached after a success.
        btnDetail.isVisible = status == "success"
        btnDetail.setOnClick {
            router("sb/trade_detail?orderId=$orderId")
            finish()
        }
    }
}
