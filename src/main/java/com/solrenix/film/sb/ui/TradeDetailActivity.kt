/*
 * Shows the details of one trade order. setupViews prepares the toolbar, the buttons, the status
 * list and the state layout. setFullScreen fetches the order for orderId through TradeService and
 * fills the bound views from the reply, or moves the state layout to its error view. Each
 * successful reply copies the order's status sections into tradeStatusList, which feeds the
 * RecyclerView adapter. onResult later searches that list, so it finds vouchers only after a
 * successful load.
 */
package com.solrenix.film.sb.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.ItemType
import com.api.TradeService
import com.app.httpcall.observe
import com.b.rv.itemtype.ItemHolder
import com.dallavex.ViewModelHelper
import com.c.data.XuSimpleResult
import com.zenbevex.extension.deepLink
import com.app.http.HttpErrorHandler
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.clicks.ClickListener
import com.clicks.onClickLimited
import androidx.databinding.DataBindingUtil
import com.quanerel.DeepLinkHandler
import com.quatabex.StringBundleProperty
import com.game.account.FieldJoiner
import com.game.account.TextUtils2
import com.helper.ResultCallback
import com.dalneza.ApiServiceFactory
import com.dalneza.CacheLimitInterceptor
import com.listeners.DetailFinishClickListener
import com.listeners.ImageUtils
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeOrder
import com.solrenix.film.sb.data.TradeStatus
import com.solrenix.film.sb.lib.base.BaseActivity
import com.calnodor.regex.StringUtils
import com.ui.binding.CashAccountBinding
import com.app.tips.AdapterDiffUtils
import com.app.tips.LogUtilKt
import com.app.tips.ToastUtils
import com.jalvono.photo.preview.sET

/**
 * Implements ResultCallback so that onResult can receive an image path and open the matching
 * voucher images.
 */
class TradeDetailActivity : BaseActivity(R.layout.activity_trade_detail), ResultCallback {
    private val binding by lazy {
        ViewModelHelper.bind(this, "contentView()", CashAccountBinding::class.java) as CashAccountBinding
    }
    private val orderId: String by StringBundleProperty("0", 2)
    /**
     * Each status row is bound by setting the item on the row view's existing data binding. If the
     * row has no binding, getBinding yields null and the row is left as it is.
     */
    private val statusAdapter = SingleTypeAdapter(
        ItemType(TradeStatus::class.java, R.layout.item_trade_status_section) { holder: ItemHolder, item: Any? ->
            // 4 is the data-binding variable id the item is bound to
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )
    /**
     * Holds the statuses of the last successful reply. It is replaced, not appended to, on every
     * success, so onResult searches only the current order.
     */
    private val tradeStatusList = ArrayList<TradeStatus>()
    private val stateView by lazy { StatePresenter(0).forActivity(this) }

    /**
     * The presenter's retry, error and empty callbacks are assigned before present() runs, so the
     * state layout has them when it first shows.
     */
    override fun setupViews() {
        setupStatusBar()
        stateView.presenter().apply {
            retryListener = ClickListener(this@TradeDetailActivity, 2)
            onError = ErrorStateConfigurer(this)
            onEmpty = EmptyStateConfigurer(this)
        }
        stateView.present()
        binding.apply {
            toolbar.setNavigationOnClickListener(DetailFinishClickListener(this@TradeDetailActivity, 0))
            btnHistory.onClickLimited {
                val bundle = Bundle()
                val uri = Uri.parse("sb/trade_log")
                // Routes to the trade log with an empty bundle, then finishes this screen so it
                // does not stay in the back stack under the log.
                DeepLinkHandler.handleUri(
                    this@TradeDetailActivity,
                    uri,
                    bundle,
                    null,
                    LogUtilKt.routeCallback("parse(uri)", uri)
                )
                finish()
            }
            btnAsk.deepLink("sb/kefu")
            // With no item animator, rows change without animation when a reload replaces them.
            recordList.itemAnimator = null
            recordList.layoutManager = LinearLayoutManager(this@TradeDetailActivity)
            recordList.adapter = statusAdapter
        }
    }

    /**
     * Builds the error view. layout.obtainView supplies it, and its factory makes a
     * SimpleStateView through the Context constructor. The retry button stays hidden, and the view
     * is stretched to the parent's height, which the empty view is not.
     */
    private inner class ErrorStateConfigurer(private val presenter: StatePresenter) : (StateLayout) -> Unit {
        override fun invoke(layout: StateLayout) {
            val view = layout.obtainView {
                SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
            }
            val simpleStateView = view as SimpleStateView
            simpleStateView.hideRetryButton()
            simpleStateView.reattachRootLayout()
            simpleStateView.setTextColor(com.quateria.k23.R.color.textSecondary)
            SimpleStateView.setTitle(simpleStateView, presenter.errorTextRes)
            simpleStateView.setImage(presenter.errorImage)
            SimpleStateView.matchParentHeight(simpleStateView)
        }
    }

    /**
     * Builds the empty view the same way, but passes the presenter's showRetryButton flag, text
     * and listener to showRetry. The retry button therefore appears only when the presenter asks
     * for it.
     */
    private inner class EmptyStateConfigurer(private val presenter: StatePresenter) : (StateLayout) -> Unit {
        override fun invoke(layout: StateLayout) {
            val view = layout.obtainView {
                SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
            }
            val simpleStateView = view as SimpleStateView
            simpleStateView.hideRetryButton()
            simpleStateView.setTextColor(com.quateria.k23.R.color.textSecondary)
            simpleStateView.reattachRootLayout()
            SimpleStateView.setTitle(simpleStateView, presenter.emptyTextRes)
            simpleStateView.setImage(presenter.emptyImage)
            simpleStateView.showRetry(presenter.showRetryButton, presenter.retryTextRes, presenter.retryListener)
        }
    }

    override fun setFullScreen(fullScreen: Boolean) {
        val service = ApiServiceFactory.createService(TradeService::class.java)
        service.getOrder(orderId)
            .observe(this) { result: XuSimpleResult<TradeOrder> ->
                // A response arrived, so the failure count starts over
                CacheLimitInterceptor.cacheCount = 0
                // A reply with isSuccess false still resets the failure count above, but it is
                // shown as an error.
                if (result.isSuccess) {
                    stateView.processSuccess()
                    val data = result.data
                    binding.apply {
                        moneyText.text = "+" + data.amountText
                        numberText.setValue(data.id)
                        numberText.onClickLimited(OrderIdClickAction(this@TradeDetailActivity, data))
                        data.tradeAccount.run {
                            // An exchange rate above 1 switches to the USDT figure and shows the
                            // rate; a rate of 7.2 gives "$1≈¥7.2". A rate of 1 or less shows
                            // outAmountText and hides the rate line.
                            if (exchangeRate > 1) {
                                cashValueText.text = data.usdtAmountText
                                txtCashDesc.visibility = View.VISIBLE
                                txtCashDesc.text = "(实时汇率: $1≈¥${this.exchangeRate})"
                            } else {
                                cashValueText.text = data.outAmountText
                                txtCashDesc.visibility = View.GONE
                            }
                            // The fee is the percentage charge plus the fixed part. An amount of
                            // 200 at chargeRate 2 with fixedChargeAmount 1 gives 200*2/100+1 = 5.
                            val fee = data.amount * this.chargeRate / 100 + this.fixedChargeAmount
                            feeValueText.text = "¥ " + TextUtils2.formatMoney(fee)
                            feeDescText.text = "(提现费率%s+提现手续费%s元)".format(
                                "${this.chargeRate}%",
                                this.fixedChargeAmount
                            )

                            // Bank accounts show the bank name and group the card number by fours;
                            // other accounts show typeName.
                            val username = if (isBankType) this.bankName else this.typeName
                            usernameText.setValue(username)
                            accountText.text = "${this.typeName2}："
                            accountText.setValue(
                                if (isBankType) {
                                    TextUtils2.groupByFour(this.cardNum)
                                } else {
                                    // A numeric non-bank number is split by the regex into three
                                    // digits, up to four more, and the rest. For example,
                                    // "13812345678" becomes "138", "1234" and "5678", which
                                    // FieldJoiner.INSTANCE turns into the replacement. Any other
                                    // value is shown unchanged.
                                    if (TextUtils2.isValidNumber(this.cardNum)) {
                                        this.cardNum.replace(
                                            "(\\d{3})(\\d{0,4})(\\d*)".toRegex(),
                                            FieldJoiner.INSTANCE
                                        )
                                    } else {
                                        this.cardNum
                                    }
                                }
                            )
                            // Accounts of type "4" hide the holder-name row; every other type
                            // shows cardName.
                            txtUsername.visibility = if (type == "4") View.GONE else View.VISIBLE
                            txtUsername.setValue(this.cardName)
                        }

                        // When a reply has no statuses, tradeStatusList becomes empty but the
                        // adapter is not updated, so it keeps its earlier rows.
                        tradeStatusList.clear()
                        tradeStatusList.addAll(data.tradeStatus)
                        if (data.tradeStatus.isNotEmpty()) {
                            AdapterDiffUtils.updateAdapter(statusAdapter, data.tradeStatus)
                        }
                    }
                } else {
                    stateView.processError()
                }
            }
            .onError {
                // Each request error raises the shared CacheLimitInterceptor.cacheCount by one,
                // and the next reply sets it back to 0.
                CacheLimitInterceptor.cacheCount++
                stateView.processError()
                // A toast appears only when HttpErrorHandler yields a message for the error.
                HttpErrorHandler.getErrorMessage(it)?.run {
                    ToastUtils.showToast(this@TradeDetailActivity, this)
                }
            }
    }

    override fun onResult(image: String) {
        // Blank paths are ignored. Otherwise the first status section with a voucher whose
        // imagePath equals image is chosen, and nothing happens if no section matches.
        if (!StringUtils.isBlank(image)) {
            val voucher = tradeStatusList.firstOrNull { it.vouchers.isNotEmpty() && it.vouchers.any { item -> item.imagePath == image } }
            if (voucher != null) {
                // The image list takes each voucher's imageStatic URL and drops null or empty
                // ones, so its order follows the vouchers minus those gaps.
                val imageList = voucher.vouchers
                    .map { it.imageStatic.imageUrl() ?: "" }
                    .filter { it.isNotEmpty() }
                // indexOf searches the URL list and returns -1 when image is not among the URLs;
                // the start index below then falls back to 0.
                val index = imageList.indexOf(image)
                val builder = sET.zf3(this)
                val config = builder.AQA
                config.AQA = 1
                config.sET = -1
                config.mle = -10066330
                config.zf3 = ImageUtils()
                config.h3s = 200L
                config.ZIX = imageList
                config.G16 = if (index < 0) 0 else index
                sET(builder).zf3(binding.testImage)
            }
        }
    }

    companion object {
        /** Read by the voucher image loader (unused otherwise). */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<Any?>>()
    }
}
