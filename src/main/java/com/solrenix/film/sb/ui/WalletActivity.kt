/*
 * Shows the wallet screen's amounts and recent top-up orders. setupViews wires the toolbar,
 * pull-to-refresh, the order list and three route buttons. It then shows the loading state and
 * calls setFullScreen(true), which starts two separate requests. Only the user-info answer decides
 * the refresh result, the state layout and the three amount texts; the order answer only replaces
 * the list rows.
 */
package com.solrenix.film.sb.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.api.PayService
import com.api.UserService
import com.app.httpcall.collectInActivity
import com.b.rv.itemtype.ItemHolder
import com.c.ui.state.StatePresenter
import com.dalneza.ApiServiceFactory
import com.ext.updateAdapter
import com.listeners.WalletRefreshListener
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.sb.data.PayOrder
import com.solrenix.film.sb.lib.base.BaseActivity
import com.syrerix.SingleTypeAdapter
import com.ui.binding.PayOrderBinding
import com.ui.binding.WalletFragmentBinding
import com.viewbinding.viewBinding
import com.zenbevex.extension.linkTo

/**
 * 钱包 (sb/wallet): 余额, 累计提现和可提现金额 (user/info), 最近的充值订单 (pay/orders);
 * 充值 (sb/pay), 提现 (sb/trade), 更多充值记录 (sb/pay_log).
 */
class WalletActivity : BaseActivity(R.layout.wallet_fragment) {

    private val binding by viewBinding<WalletFragmentBinding>()

    /**
     * Built on first use from binding.stateLayout; setupViews is the first place that reads it.
     */
    val stateHelper by lazy { StatePresenter(0).forLayout(binding.stateLayout) }

    /**
     * One row type: each PayOrder inflates item_pay_logs and is bound through PayOrderBinding.
     */
    private val orderAdapter = SingleTypeAdapter<PayOrder, ItemHolder>(
        BoundItemType(PayOrder::class.java, R.layout.item_pay_logs, { PayOrderBinding(it, null) })
    )

    override fun setupViews() {
        setupStatusBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener(WalletRefreshListener(this))
        binding.payList.layoutManager = LinearLayoutManager(this)
        binding.payList.adapter = orderAdapter
        binding.rechargeButton.linkTo("sb/pay")
        binding.withdrawButton.linkTo("sb/trade")
        binding.moreButton.linkTo("sb/pay_log")
        // Retry repeats the first load: the loading state first, then both requests.
        binding.refreshButton.setOnClickListener {
            stateHelper.showLoading()
            setFullScreen(true)
        }
        stateHelper.showLoading()
        setFullScreen(true)
    }

    /** Loads the balances and the latest top-up orders (the screens' load hook, called on refresh). */
    override fun setFullScreen(isFullScreen: Boolean) {
        // Only true loads; false does nothing.
        if (!isFullScreen) return
        ApiServiceFactory.createService(UserService::class.java).getUserInfo()
            .collectInActivity(this) { result ->
                binding.refreshLayout.finishRefresh(result.isSuccess)
                if (result.isSuccess) {
                    stateHelper.showContent()
                    showBalance(result.data)
                } else {
                    stateHelper.showError()
                }
            }
            .onError {
                // A thrown failure must also stop the refresh spinner and show the error state, as
                // a failed result does.
                binding.refreshLayout.finishRefresh(false)
                stateHelper.showError()
            }
        // This call is independent of the user-info call: a failed order answer keeps the old rows
        // and leaves the state layout alone.
        ApiServiceFactory.createService(PayService::class.java).listPayOrders("")
            .collectInActivity(this) { result ->
                if (result.isSuccess) orderAdapter.updateAdapter(result.data.items)
            }
    }

    private fun showBalance(me: GameMe) {
        binding.cashText.text = me.balanceText
        binding.totalText.text = me.totalTradeAmountText
        binding.withdrawText.text = me.canTradeAmountText
    }
}
