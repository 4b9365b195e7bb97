/*
 * Shows the detail screen for one payout account type, but only right after a security code was
 * confirmed. setupViews checks the stored confirmation time and clears it, or else closes with a
 * toast; when allowed, it titles the toolbar and adds the fragment matching the type.
 */
package com.solrenix.film.sb.ui

import androidx.core.os.bundleOf
import com.account.prefs.AccountPrefs
import com.ui.binding.ToolbarContainerBinding
import com.quatabex.StringBundleProperty
import com.log.Logger2
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.app.tips.ToastUtils

class TradeWayDetailActivity : BaseActivity(R.layout.activity_trade_way_detail) {
    private val viewBinding: ToolbarContainerBinding by viewBinding()
    val op by StringBundleProperty("add")
    /**
     * type selects the fragment in setupViews: "1", "2" and "4" have their own screens, and any
     * other value shows the bank screen.
     */
    val type by StringBundleProperty("3")
    val tradeAccountId by StringBundleProperty("")
    override fun setupViews() {
        setupStatusBar()
        // the security code has to be confirmed no more than 1.5 seconds earlier
        val elapsed = System.currentTimeMillis() - AccountPrefs.securityCodeTime
        Logger2.log("dis $elapsed")
        // A stored time of 0 counts as never confirmed; for example, 1200 ms elapsed is accepted
        // and 1600 ms is refused.
        val confirmed = if (AccountPrefs.securityCodeTime > 0L && elapsed <= 1500L) {
            // Reset so the same confirmation can't open this screen again.
            AccountPrefs.securityCodeTime = 0L
            true
        } else {
            ToastUtils.showToast(this, "请先输入安全码")
            false
        }
        if (!confirmed) {
            finish()
            return
        }
        with(viewBinding) {
            titleBar.setNavigationOnClickListener { finish() }
            // Alipay, USDT and WeChat fragments receive op, type and tradeAccountId as arguments;
            // the bank fragment instead gets them through submitRequest.
            val fragment = when(type) {
                "1" -> {
                    titleBar.setTitle("支付宝收款信息")
                    AlipayAccountFragment().apply {
                        arguments = bundleOf("op" to op, "type" to type, "tradeAccountId" to tradeAccountId)
                    }
                }
                "4" -> {
                    titleBar.setTitle("USDT收款信息")
                    TradeUsdtFragment().apply {
                        arguments = bundleOf("op" to op, "type" to type, "tradeAccountId" to tradeAccountId)
                    }
                }
                "2" -> {
                    titleBar.setTitle("微信收款信息")
                    TradeWxFragment().apply {
                        arguments = bundleOf("op" to op, "type" to type, "tradeAccountId" to tradeAccountId)
                    }
                }
                "3" -> {
                    titleBar.setTitle("银行卡收款信息")
                    TradeBankFragment().apply {
                        submitRequest(op, type, tradeAccountId)
                    }
                }
                else -> {
                    titleBar.setTitle("银行卡收款信息")
                    TradeBankFragment().apply {
                        submitRequest(op, type, tradeAccountId)
                    }
                }
            }
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, fragment)
            }.commit()
        }
    }
}
