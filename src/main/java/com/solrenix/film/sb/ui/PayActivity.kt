/*
 * Top-up screen with a balance panel, a three-column grid of goods and a list of pay types for the
 * chosen goods. Selection lives in the selected flag of copies kept in goodsList and payTypes.
 * Choosing goods replaces goodsList and fetches that goods' pay types, and their answer replaces
 * payTypes. Confirm reads both selections, creates the payment and hands its address and order id
 * to the web page route. loadPage serves the first load and the refresh button.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.PayService
import com.api.UserService
import com.app.httpcall.collectInActivity
import com.app.tips.ToastUtils
import com.b.rv.itemtype.ItemHolder
import com.c.ui.state.StatePresenter
import com.dalneza.ApiServiceFactory
import com.ext.updateAdapter
import com.listeners.PayRefreshListener
import com.quanerel.DeepLinkHandler
import com.router.ActivityCallback
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.sb.data.GoodsItem
import com.solrenix.film.sb.data.PayInfo
import com.solrenix.film.sb.data.PayType
import com.solrenix.film.sb.lib.base.BaseActivity
import com.syrerix.SingleTypeAdapter
import com.ui.binding.ItemGoodsBinding
import com.ui.binding.PayTypeItemBinding
import com.ui.binding.RewardsFragmentBinding
import com.viewbinding.viewBinding
import com.zenbevex.extension.linkTo

/**
 * 充值 (sb/pay): 余额 (user/info), 充值商品 (pay/goods) 和所选商品的支付方式 (pay/payTypes).
 * 确认后下单 (pay/create), 在 sb/web 打开支付页; 那里按 orderId 轮询订单状态 (PayResultPoller).
 */
class PayActivity : BaseActivity(R.layout.rewards_fragment) {

    private val binding by viewBinding<RewardsFragmentBinding>()

    val stateHelper by lazy { StatePresenter(0).forLayout(binding.stateLayout) }

    /**
     * Row clicks pass only the item, so the selection is rebuilt from the current goodsList.
     */
    private val goodsAdapter = SingleTypeAdapter<GoodsItem, ItemHolder>(
        BoundItemType(GoodsItem::class.java, R.layout.item_pay_goods, { ItemGoodsBinding(it, null) }) { holder, item ->
            holder.itemView.setOnClickListener { selectGoods(item) }
        }
    )

    private val payTypeAdapter = SingleTypeAdapter<PayType, ItemHolder>(
        BoundItemType(PayType::class.java, R.layout.item_pay_type, { PayTypeItemBinding(it, null) }) { holder, item ->
            holder.itemView.setOnClickListener { selectPayType(item) }
        }
    )

    override fun setupViews() {
        setupStatusBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener(PayRefreshListener(this))
        binding.goodsList.layoutManager = GridLayoutManager(this, 3)
        binding.goodsList.adapter = goodsAdapter
        binding.payList.layoutManager = LinearLayoutManager(this)
        binding.payList.adapter = payTypeAdapter
        binding.kfButton.linkTo("sb/kefu")
        binding.historyText.linkTo("sb/pay_log")
        binding.withdrawButton.linkTo("sb/trade")
        // The refresh button reloads without covering the page with the loading state.
        binding.refreshButton.setOnClickListener { loadPage(true) }
        binding.confirmButton.setOnClickListener { submit() }
        loadPage(false)
    }

    /** A refresh keeps the list on screen; the first load shows the loading state. */
    fun loadPage(isRefresh: Boolean) {
        if (!isRefresh) stateHelper.showLoading()
        // Balance and goods are requested independently; a failed balance answer leaves the
        // panel's earlier texts unchanged.
        ApiServiceFactory.createService(UserService::class.java).getUserInfo()
            .collectInActivity(this) { if (it.isSuccess) showBalance(it.data) }
        ApiServiceFactory.createService(PayService::class.java).getGoods()
            .collectInActivity(this) { result ->
                binding.refreshLayout.finishRefresh()
                val items = result.data.items
                when {
                    !result.isSuccess -> stateHelper.showError()
                    items.isEmpty() -> stateHelper.showEmpty()
                    else -> {
                        // Example: if goods 7 was chosen and the new list still has id 7, it stays
                        // chosen; otherwise the first item is chosen. selectedGoods is read from
                        // the old goodsList, because selectGoods replaces that list only
                        // afterwards.
                        stateHelper.showContent()
                        // the goods chosen before a refresh stay chosen while they are offered
                        selectGoods(items.firstOrNull { it.id == selectedGoods?.id } ?: items.first(), items)
                    }
                }
            }
            .onError {
                binding.refreshLayout.finishRefresh(false)
                // After a failed refresh, goods already on screen stay; the error state covers the
                // page only when nothing was loaded.
                if (goodsAdapter.items.isEmpty()) stateHelper.showError()
            }
    }

    private fun showBalance(me: GameMe) {
        binding.cashText.text = me.balanceText
        binding.totalText.text = me.totalTradeAmountText
        binding.withdrawText.text = me.canTradeAmountText
    }

    private var goodsList: List<GoodsItem> = emptyList()

    private var payTypes: List<PayType> = emptyList()

    /**
     * Derived on each read, so it always agrees with goodsList; it is null before goods load or
     * when none is flagged.
     */
    private val selectedGoods get() = goodsList.firstOrNull { it.selected }

    private val selectedPayType get() = payTypes.firstOrNull { it.selected }

    private fun selectGoods(goods: GoodsItem, items: List<GoodsItem> = goodsList) {
        // When ids are unique, exactly one copy is flagged: ids 1, 2, 3 with 2 chosen give false,
        // true, false.
        goodsList = items.map { it.copy(selected = it.id == goods.id) }
        goodsAdapter.updateAdapter(goodsList)
        binding.rewardText.text = goods.rewardText
        // each goods has its own pay types
        ApiServiceFactory.createService(PayService::class.java).listPayTypes(goods.id.toInt())
            .collectInActivity(this) { result ->
                val types = result.data
                // A pay type with the previous choice's id stays chosen, else the first one; an
                // empty list leaves none chosen, which submit then rejects.
                if (result.isSuccess) showPayTypes(types, types.firstOrNull { it.id == selectedPayType?.id } ?: types.firstOrNull())
            }
    }

    /**
     * Reuses the current list and only moves the flag.
     */
    private fun selectPayType(type: PayType) = showPayTypes(payTypes, type)

    private fun showPayTypes(types: List<PayType>, chosen: PayType?) {
        payTypes = types.map { it.copy(selected = it.id == chosen?.id) }
        payTypeAdapter.updateAdapter(payTypes)
    }

    private fun submit() {
        val goods = selectedGoods
        val payType = selectedPayType
        // Both a goods and a pay type must be flagged before a payment is created.
        if (goods == null || payType == null) {
            ToastUtils.showToast(this, "请选择充值金额和支付方式")
            return
        }
        ApiServiceFactory.createService(PayService::class.java).createPayment(goods.id.toInt(), payType.id)
            .collectInActivity(this) { result ->
                val info = result.data
                // The page opens only on a successful answer that carries payment data; otherwise
                // the server's message is toasted.
                if (result.isSuccess && info != null) openPayPage(goods, info)
                else ToastUtils.showToast(this, result.message)
            }
            .onError { ToastUtils.showToast(this, it.message) }
    }

    /** The pay page; SbWebActivity polls the order's status while it is open. */
    private fun openPayPage(goods: GoodsItem, info: PayInfo) {
        // The pay address, order id and goods id travel as query parameters, which Uri.Builder
        // encodes, so an address with its own query string survives.
        val uri = Uri.parse("sb/web").buildUpon()
            .appendQueryParameter("url", info.payUrl)
            .appendQueryParameter("orderId", info.orderId)
            .appendQueryParameter("goodsId", goods.id)
            .appendQueryParameter("title", "充值")
            .build()
        DeepLinkHandler.handleDeepLink(this, uri, Bundle(), null, ActivityCallback())
    }

    companion object {
        /** PayRefreshListener's request code for this screen. */
        @JvmField
        val requestCode = 0
    }
}
