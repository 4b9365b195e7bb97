/*
 * Runs a withdrawal screen: it loads the user's balance and saved payout accounts, lets the user
 * pick an account and type an amount, shows the resulting fee and payout, and hands a confirm
 * route to onLoadingTextChanged. setupViews wires the state views and click handlers and shows the
 * loading state. setFullScreen and loadBalance fetch data and update the accounts list and
 * GameAccount. onWay sets selectedAccount and tradeTypeTip, and updateFeeDisplay and the confirm
 * button both read them. All amount logic goes through inputAmount, so an empty or malformed field
 * counts as zero.
 */
package com.solrenix.film.sb.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import com.listeners.ActivityRunnable
import com.listeners.TradeEditorActionListener
import com.dallavex.ViewModelHelper
import com.api.TradeService
import com.api.UserService
import com.app.httpcall.collectInActivity
import com.app.tips.ToastUtils
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.velmetia.EventBus
import com.game.account.GameAccount
import com.game.account.GameConfigCache
import com.dalneza.ApiServiceFactory
import com.dalneza.RequestCounter
import com.keyboard.KeyboardUtils
import com.net.util.NetworkUtils
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemTradeTypeTip
import com.solrenix.film.sb.data.TradeAccount
import com.solrenix.film.sb.lib.base.BaseActivity
import com.calnodor.ext.setClickListener
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog
import com.brilaria.TradeTipDialog
import com.brilaria.TradeWayDialog
import com.ui.binding.WithdrawBinding

/**
 * Uses a withdrawal binding whose fields are read from the screen's content view through
 * ViewModelHelper.
 */
class TradeActivity : BaseActivity(R.layout.activity_trade) {


    /**
     * Read once per setFullScreen call to decide whether that load may switch the state view.
     * Nothing in this class sets it.
     */
    @JvmField var wasRefreshed = false
    private var hasResumed = false
    private var tradeTypeTip: ItemTradeTypeTip? = null
    private var selectedAccount: TradeAccount? = null
    /**
     * Debounce flag for scheduleFeeUpdate: 0 means no delayed refresh is posted yet; 1 or 2 means
     * one was posted.
     */
    @JvmField var debounceState = 0
    private val binding by lazy {
        ViewModelHelper.bind(
            this,
            "contentView()",
            WithdrawBinding::class.java
        )
    }

    private val withdrawGuardDialog by lazy {
        ConfirmDialog(this, "为保障您的资产安全，请先设置安全码后提现") {
            onLoadingTextChanged("sb/security_phone", Bundle())
        }
    }

    private val operateGuardDialog by lazy {
        ConfirmDialog(this, "为保障您的资产安全，请先设置安全码后操作") {
            onLoadingTextChanged("sb/security_phone", Bundle())
        }
    }

    private val bindDialog by lazy {
        SecurityCodeDialog(this, ::onCode)
    }

    private val wayPickerDialog by lazy {
        TradeWayDialog(this, ::onWay)
    }

    private val helpDialog by lazy {
        TradeTipDialog(this)
    }

    /**
     * Owns the loading, content and error views. setupViews configures its renderers before the
     * first showLoading.
     */
    val stateManager by lazy { StatePresenter(0).forActivity(this) }
    var selectedType = ""
    private val refreshRunnable = ActivityRunnable(this, 0)
    private val accounts = ArrayList<TradeAccount>()

    /**
     * The first call updates the fee at once and posts refreshRunnable 500 ms later. Later calls
     * only cancel and repost that runnable, so rapid typing restarts the 500 ms wait.
     */
    fun scheduleFeeUpdate() {
        if (debounceState > 0) {
            // 防抖：延迟更新
            binding.inputMoney.removeCallbacks(refreshRunnable)
            binding.inputMoney.postDelayed(refreshRunnable, 500)
            debounceState = 2
        } else {
            debounceState = 1
            binding.inputMoney.postDelayed(refreshRunnable, 500)
            updateFeeDisplay()
        }
    }

    /**
     * Moving focus to the confirm button makes sure the amount field stops editing before its
     * value is read.
     */
    fun clearAmountFocus() {
        // 收起键盘，清理焦点
        val editText = binding.inputMoney
        KeyboardUtils.hideSoftInput(editText)
        binding.inputMoney.clearFocus()
        binding.btnConfirm.requestFocus()
    }

    /**
     * Records when the security code was entered, then passes the dialog's url on. The code
     * argument is not used here.
     */
    private fun onCode(code: String, url: String) {
        GameAccount.securityCodeTime = System.currentTimeMillis()
        onLoadingTextChanged(url, Bundle())
    }

    /**
     * An account without data cannot be selected. The user is sent to add one, but only after
     * setting a security code; otherwise the guard dialog is shown instead.
     */
    private fun onWay(account: TradeAccount) {
        if (!account.hasData) {
            val link = "sb/trade_way_detail?type=${account.type}&op=add"
            if (GameAccount.isSecurityCodeSet()) {
                bindDialog.showWithLink(link)
            } else {
                withdrawGuardDialog.show()
            }
            return
        }
        selectedType = account.type
        selectedAccount = account
        binding.cardText.text = account.selectTxt
        val amountConfig = GameConfigCache.loadConfig()?.tradeTypeTips
            ?: emptyList()

        // Withdrawal limits and tips are matched by account type. With no match tradeTypeTip
        // becomes null, and the confirm button then refuses to submit.
        tradeTypeTip = amountConfig.firstOrNull { it.type == account.type }
        // Numbers each tip line, so tips ["a","b"] become "1.a" and "2.b" on separate lines.
        val detailText =
            if (tradeTypeTip != null && tradeTypeTip?.tips != null) tradeTypeTip!!.tips!!.mapIndexed { index, tip ->
                "${index + 1}.${tip}"
            }.joinToString("\n") else ""

        binding.descText.visibility =
            if (detailText.isBlank()) View.GONE else View.VISIBLE
        binding.tipText.text = detailText
        // Only recalculates the fee when an amount above zero is already entered.
        if (inputAmount > 0) updateFeeDisplay()
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag. Later resumes, such as returning from another
        // screen, reload the balance when the network is up.
        if (NetworkUtils.isNetworkAvailable(this) && hasResumed) {
            loadBalance()
        }
        hasResumed = true
    }

    /**
     * Reloads the balance and the account list. The fullScreen argument is not used.
     */
    override fun setFullScreen(fullScreen: Boolean) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            stateManager.showError()
            return
        }

        loadBalance()
        // Captured before the request, so the callbacks use the value that was in place when the
        // load started.
        val isFirstLoad = !wasRefreshed
        ApiServiceFactory.createService(TradeService::class.java)
            .listAccounts()
            .collectInActivity(this) { result ->
                when (isFirstLoad) {
                    true -> {
                        // 重置请求错误计数
                        RequestCounter.errorCount = 0
                        if (result.isSuccess) stateManager.showContent()
                        else stateManager.showError()
                    }
                    false -> {}
                }
                // The stored accounts are replaced only on success, so a failed reload keeps the
                // previous list.
                if (result.isSuccess) {
                    accounts.clear()
                    accounts.addAll(result.data)
                }
            }.onError {
                when (isFirstLoad) {
                    true -> {
                        stateManager.showError()
                    }
                    false -> {}
                }
                // Counts failed requests in the shared RequestCounter; a successful first load
                // resets it.
                RequestCounter.errorCount++
            }
    }

    /**
     * 计算提现的服务费，提现金额，汇率
     */
    @SuppressLint("SetTextI18n")
    fun updateFeeDisplay() {
        // Example: input 100, chargeRate 2, fixed 3 gives proportionFee 2.0, fee 5.0 and
        // cashAmount 95.0.
        val input = inputAmount
        val account = selectedAccount
        if (account == null) {
            binding.feeLayout.visibility = View.GONE
            binding.cashText.visibility = View.GONE
            return
        }
        val proportionFee = input * account.chargeRate / 100.0
        val fee = proportionFee + account.fixedChargeAmount
        val cashAmount = input - fee
        binding.feeLayout.visibility = View.VISIBLE
        binding.cashText.visibility = View.VISIBLE
        binding.feeText.text = "￥$fee"
        // 比例+固定费
        val feeDescText = String.format(
            "(提现费率%s+提现手续费%s元)",
            account.chargeRate.toString() + "%",
            account.fixedChargeAmount
        )
        binding.feeDescText.text = feeDescText

        // A rate above 1 also shows the amount divided by that rate: with exchangeRate 7, 95.0
        // shows about 13.57 in brackets.
        if (account.exchangeRate > 1) {
            binding.cashText.suffixText = "¥$cashAmount(usdt-${cashAmount / account.exchangeRate})"
        } else {
            binding.cashText.suffixText = "¥$cashAmount"
        }
    }

    /**
     * The error counter is reset whenever a result arrives, even an unsuccessful one. The balance
     * fields change only on success.
     */
    private fun loadBalance() {
        ApiServiceFactory.createService(UserService::class.java)
            .getUserInfo()
            .collectInActivity(this) { result ->
                // 重置请求错误计数
                RequestCounter.errorCount = 0
                if (result.isSuccess) {
                    GameAccount.updateGameMe(result.data)
                    binding.totalText.text = GameAccount.gameMe.canTradeAmountText
                    binding.balanceText.suffixText = GameAccount.gameMe.balanceText
                }
            }.onError {
                RequestCounter.errorCount++
            }
    }

    override fun setupViews() {
        setupStatusBar()
        with(stateManager.presenter) {
            // 默认重试点击
            retryListener = View.OnClickListener { stateManager.showLoading(); setFullScreen(true) }
            // 加载状态提示配置
            loadingRenderer = { stateLayout: StateLayout ->
                val stateView = stateLayout.obtainView {
                    // The state view is built by reflection through its Context constructor,
                    // inside obtainView's factory.
                    SimpleStateView::class.java.getConstructor(Context::class.java)
                        .newInstance(stateLayout.context) as View
                }
                (stateView as SimpleStateView).apply {
                    this.matchParentHeight()
                    this.reattachRootLayout()
                    setTextColor(com.quateria.k23.R.color.textSecondary)
                    this.setTitle(this@with.loadingTextRes)
                    this.setImage(this@with.loadingImage)
                    // The loading view has no retry button; only the error view shows one.
                    this.hideRetryButton()
                }
            }
            // 错误状态提示配置
            errorRenderer = { stateLayout: StateLayout ->
                val stateView = stateLayout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java)
                        .newInstance(stateLayout.context) as View
                }
                (stateView as SimpleStateView).apply {
                    this.matchParentHeight()
                    this.reattachRootLayout()
                    setTextColor(com.quateria.k23.R.color.textSecondary)
                    this.setTitle(this@with.errorTextRes)
                    this.setImage(this@with.errorImage)
                    this.showRetry(
                        this@with.showRetryButton,
                        this@with.retryTextRes,
                        this@with.retryListener
                    )
                }
            }
        }
        // Stays in the loading state until the first account-list result or error switches it.
        stateManager.showLoading()

        with(binding) {
            // 设置导航栏点击事件
            toolbar.setNavigationOnClickListener { finish() }
            btnHistory.setClickListener {
                onLoadingTextChanged("sb/trade_log", Bundle())
            }
            // 初始化界面元素
            feeLayout.visibility = View.GONE
            cashText.visibility = View.GONE
            btnHelp.setClickListener {
                helpDialog.show()
            }
            btnAll.setClickListener {
                // Fills the field with the whole withdrawable amount, or shows a toast when that
                // amount is zero or less.
                if (GameAccount.gameMe.canTradeAmount <= 0) {
                    ToastUtils.showToast(this@TradeActivity, "可提现金额不足！")
                } else {
                    inputMoney.setText(GameAccount.gameMe.canTradeAmount.toString())
                    updateFeeDisplay()
                }
            }
            cardText.setClickListener {
                // Gives the picker a copy of each account with isSelected set only where its type
                // equals selectedType.
                wayPickerDialog.updateList(
                    selectedType,
                    accounts.map {
                        it.copy(isSelected = it.type == selectedType)
                    }
                )
                wayPickerDialog.show()
            }

            val amv = TradeEditorActionListener(this@TradeActivity, this@with)
            inputMoney.setOnEditorActionListener(amv)
            // Checks run in order: negative amount, over the withdrawable balance, no account, no
            // config, below minimum, above maximum. The first two also reset the field to "0".
            btnConfirm.setClickListener {
                clearAmountFocus()

                val amount = inputAmount

                if (amount < 0) {
                    ToastUtils.showToast(this@TradeActivity, "请输入正常金额数值")
                    inputMoney.setText("0")
                    return@setClickListener
                }

                if (amount > GameAccount.gameMe.canTradeAmount) {
                    ToastUtils.showToast(this@TradeActivity, "提现金额不能超过最多可提金额")
                    inputMoney.setText("0")
                    return@setClickListener
                }

                val selected = selectedAccount
                if (selected == null) {
                    ToastUtils.showToast(this@TradeActivity, "请选择提现方式")
                    return@setClickListener
                }

                val tradeConfig = tradeTypeTip
                if (tradeConfig == null) {
                    ToastUtils.showToast(this@TradeActivity, "提现配置异常，请联系客服")
                    return@setClickListener
                }

                if (tradeConfig.minAmount > amount) {
                    ToastUtils.showToast(this@TradeActivity, "最小提现金额为：${tradeConfig.minAmount}")
                    return@setClickListener
                }

                // A maxAmount of 0 or less means no upper limit.
                if (tradeConfig.maxAmount > 0 && tradeConfig.maxAmount < amount) {
                    ToastUtils.showToast(this@TradeActivity, "最高提现金额为：${tradeConfig.maxAmount}")
                    return@setClickListener
                }

                val accountId = selected.id
                // The route carries the raw inputAmount and the selected account id. This screen
                // then closes.
                onLoadingTextChanged(
                    "sb/trade_confirm?amt=$inputAmount&accountId=$accountId",
                    Bundle(),
                )
                finish()
            }
        }

        // Adding or editing an account re-runs setFullScreen, which reloads the balance and the
        // account list.
        EventBus.observeTopic(this, "event_add_account") {
            setFullScreen(true)
        }

        EventBus.observeTopic(this, "event_edit_account") {
            setFullScreen(true)
        }
    }

    /**
     * Trims the text first; blank or unparseable input gives 0.0. So "12.5 " reads as 12.5 and
     * "abc" reads as 0.0.
     */
    val inputAmount: Double
        get() {
            val raw = binding.inputMoney.text.toString().trim()
            val safe = if (raw.isEmpty()) "0" else raw
            return safe.toDoubleOrNull() ?: 0.0
        }

    companion object {
        /** Read (and not used) by the shared Java click listeners (com.listeners, com.callatra.sections). */
        const val unusedIndex = 0
    }
}
