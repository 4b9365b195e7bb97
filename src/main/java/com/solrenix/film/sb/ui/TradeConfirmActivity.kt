/*
 * Shows a withdrawal confirmation screen for an amount and account id read from the launch bundle.
 * setupViews rejects empty arguments, configures the empty and error state views and shows
 * loading. loadData fetches the account's fee data, then switches the state to content or error
 * and fills in the fee, net amount and account details. The confirm button opens a security-code
 * dialog, and its callback onCode submits the order using the same amount and account id.
 */
package com.solrenix.film.sb.ui

import android.view.View
import androidx.core.view.isVisible
import com.app.httpcall.collectInActivity
import com.api.TradeService
import com.app.http.getErrorMessage
import com.app.http.showProgressDialog
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.c.ui.state.hideProgress
import com.c.ui.state.retryClick
import com.c.ui.state.retryTextColor
import com.c.ui.state.stateView
import com.click.onSingleClick
import com.ui.binding.WithdrawConfirmBinding
import com.quatabex.StringBundleProperty
import com.format.formatMoney
import com.format.formatNumber
import com.format.groupByFour
import com.format.isValidNumber
import com.dalneza.ApiServiceFactory
import com.dalneza.FailureCounter
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.app.tips.ToastUtils
import com.app.tips.showTip
import com.brilaria.SecurityCodeDialog
import com.viewbinding.viewBinding

class TradeConfirmActivity : BaseActivity(R.layout.activity_trade_confirm) {

    private val binding by viewBinding<WithdrawConfirmBinding>()

    private val amt: String by StringBundleProperty("", 2)
    private val accountId: String by StringBundleProperty("", 2)

    private val codePresenter by lazy { SecurityCodeDialog(this, ::onCode) }

    /**
     * Drives which view is visible (loading, content, empty or error). It is shared by setupViews,
     * the retry click and both loadData callbacks.
     */
    val stateController by lazy { StatePresenter(0).forActivity(this) }

    override fun setupViews() {
        setupStatusBar()

        if (amt.isEmpty() || accountId.isEmpty()) {
            ToastUtils.showToast(this, "提现确认参数异常")
            finish()
        }

        stateController.config().apply {
            // Retry calls loadData again with isRefresh false.
            retryClick = View.OnClickListener { loadData(false) }
            emptyView = {
                val view = it.stateView<SimpleStateView>()
                view.reset()
                view.hideProgress()
                view.setTextColor(com.quateria.k23.R.color.textSecondary)
                view.setMessage(emptyText)
                view.setImage(emptyImage)
                view.hideButton()
            }
            errorView = {
                val view = it.stateView<SimpleStateView>()
                view.reset()
                view.setTextColor(com.quateria.k23.R.color.textSecondary)
                view.hideProgress()
                view.setMessage(errorText)
                view.setImage(errorImage)
                view.showButton(retryText, retryTextColor, retryClick)
            }
        }

        // Loading stays visible until a loadData success or error callback replaces it.
        stateController.showLoading()

        binding.toolbar.setNavigationOnClickListener { finish() }

        // No order is created here. The order is created only in onCode, after the dialog returns
        // a code.
        binding.btnConfirm.onSingleClick {
            codePresenter.showForLink("")
        }
    }

    override fun loadData(isRefresh: Boolean) {
        collectInActivity(ApiServiceFactory.createService(TradeService::class.java).getAccount(accountId), this) {
            // A response resets the shared failure count, and onError increments it.
            FailureCounter.count = 0
            // Content is shown, and any action tip displayed, even when isSuccess is false. In
            // that case the fields keep their layout defaults.
            stateController.showContent()
            val action = it.action
            if (action != null) {
                showTip(action)
            }
            if (it.isSuccess) {
                val data = it.data
                val originAmount = amt.toDouble()
                // chargeRate is a percentage. For amt 100, chargeRate 0.6 and fixedChargeAmount 2:
                // rate is 0.6, fee is 2.6 and actual is 97.4.
                val rate = data.chargeRate * originAmount / 100
                val fee = data.fixedChargeAmount + rate

                // 实际到账金额
                val actual = originAmount - fee
                binding.moneyValueText.text = "¥ ${originAmount.formatMoney()}"
                // Only a rate above 1 converts the amount. With 7.0, the 97.4 above shows as
                // 13.91. A rate of 1 or less shows actual unchanged and hides the rate hint.
                if (data.exchangeRate > 1.0) {
                    binding.cashValueText.text = "¥ ${(actual / data.exchangeRate).formatMoney()}"
                    binding.txtCashDesc.isVisible = true
                    binding.txtCashDesc.text = "(实时汇率: $1≈¥${data.exchangeRate})"
                } else {
                    binding.cashValueText.text = "¥ ${actual.formatMoney()}"
                    binding.txtCashDesc.isVisible = false
                }
                binding.feeValueText.text = "¥ ${fee.formatMoney()}"
                binding.feeDescText.text = "(提现费率${data.chargeRate}%+提现手续费${data.fixedChargeAmount}元)"
                binding.wayValueText.text = data.typeName
                binding.accountText.text = data.typeName2
                // Bank cards are grouped in fours. Other values are number-formatted if valid,
                // otherwise shown as is.
                binding.accountValueText.text = if (data.isBankType) {
                    data.cardNum.groupByFour()
                } else if (data.cardNum.isValidNumber()) {
                    data.cardNum.formatNumber()
                } else {
                    data.cardNum
                }
                // The account-holder row is hidden only for type "4".
                binding.lytUsername.isVisible = data.type != "4"
                binding.usernameValueText.text = data.cardName
            }
        }.onError {
            FailureCounter.count++
            stateController.showError()
            val message = getErrorMessage(it)
            if (message != null) {
                ToastUtils.showToast(this, message)
            }
        }
    }

    private fun onCode(code: String, token: String) {
        // amt is parsed again here, and the code from the dialog goes into the order request. A
        // successful result goes to TradeConfirmResultHandler.
        val call = collectInActivity(
            ApiServiceFactory.createService(TradeService::class.java)
                .createOrder(accountId, amt.toDouble(), code),
            this,
            TradeConfirmResultHandler(this)
        )
        // Failures are reported through ErrorToast, and a progress dialog shows while the call
        // runs.
        call.onError(ErrorToast(this))
        call.showProgressDialog(this, getString(R.string.common_loading))
    }
}
