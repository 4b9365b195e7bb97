/*
 * Shows the user's trade accounts in a list with loading, empty and error states, and sends taps
 * to add or edit screens behind a security-code check. setupViews configures the state layout,
 * shows loading and wires the list to accountAdapter. setFullScreen fetches accounts from
 * TradeService and puts successful data into the adapter, and EventBus add and edit events call it
 * again. A tap builds a detail link: if a security code is set, bindPhoneDialog is shown with that
 * link and its callback, onCode, opens it; otherwise securityDialog is shown and leads to the
 * security phone route.
 */
package com.solrenix.film.sb.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.account.GameAccount
import com.syrerix.SingleTypeAdapter
import com.api.TradeService
import com.app.httpcall.collectInActivity
import com.b.rv.itemtype.ItemHolder
import com.ui.binding.RecordListBinding
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import androidx.databinding.DataBindingUtil
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog
import com.velmetia.EventBus
import com.app.tips.AdapterDiffUtils
import com.helper.RouteOptions
import com.dalneza.ApiServiceFactory
import com.dalneza.CacheLimitInterceptor
import com.itemtype.ItemTypeInfo
import com.listeners.TradeWayClickListener
import com.net.util.NetworkUtils
import com.quanerel.DeepLinkHandler
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount
import com.solrenix.film.sb.lib.base.BaseActivity
import com.dallavex.ViewModelHelper

class TradeWayActivity : BaseActivity(R.layout.activity_trade_way) {

    /**
     * Bound lazily, so the first access to _binding, including one through stateController, sets
     * the content view.
     */
    private val _binding: RecordListBinding by lazy {
        ViewModelHelper.bindContentView(this, "contentView()", RecordListBinding::class.java)
    }

    private val accountAdapter = SingleTypeAdapter<TradeAccount, ItemHolder>(
        ItemTypeInfo(TradeAccount::class.java, R.layout.item_trade_way) { holder, item ->
            holder.itemView.setOnClickListener { onClick(holder, item as TradeAccount) }
            // 4 is the binding variable id of the item
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * Lazily attaches a StatePresenter to lytState; its onEmpty and onError renderers are filled
     * in by setupViews.
     */
    val stateController: StatePresenter.StateActions by lazy {
        StatePresenter(0).forLayout(_binding.lytState)
    }

    /**
     * Shown when no security code is set; confirming opens the sb/security_phone route with an
     * empty Bundle.
     */
    private val securityDialog: ConfirmDialog by lazy {
        ConfirmDialog(this, "为保障您的资产安全，请先设置安全码后提现") {
            val uri = Uri.parse("sb/security_phone")
            DeepLinkHandler.handleDeepLink(this, uri, Bundle(), null, RouteOptions.fromUri("parse(uri)", uri))
        }
    }
    private val operateDialog: ConfirmDialog by lazy {
        ConfirmDialog(this, "为保障您的资产安全，请先设置安全码后操作") {
            val uri = Uri.parse("sb/security_phone")
            DeepLinkHandler.handleDeepLink(this, uri, Bundle(), null, RouteOptions.fromUri("parse(uri)", uri))
        }
    }
    /**
     * onCode is its callback, taking a code and the link given to showWithLink.
     */
    private val bindPhoneDialog: SecurityCodeDialog by lazy {
        SecurityCodeDialog(this, ::onCode)
    }

    /**
     * Serves as the list loader; isFull is not read. Without a network it shows the error state
     * and sends no request.
     */
    override fun setFullScreen(isFull: Boolean) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            stateController.showError()
            return
        }
        // Because isRefresh is fixed to true, every response resets
        // CacheLimitInterceptor.logicCount to 0 and shows content or error by isSuccess, while
        // onError failures raise the count instead.
        val isRefresh = true
        ApiServiceFactory.createService(TradeService::class.java).listAccounts()
            .collectInActivity(this) {
                if (isRefresh) {
                    CacheLimitInterceptor.logicCount = 0
                    if (it.isSuccess()) stateController.showContent()
                    else stateController.showError()
                }
                // Only successful data reaches the adapter, so a failed reload leaves the previous
                // rows in place.
                if (it.isSuccess()) AdapterDiffUtils.updateAdapter(accountAdapter, it.data)
            }
            .onError {
                CacheLimitInterceptor.logicCount++
                stateController.showError()
            }
    }

    override fun setupViews() {
        setupStatusBar()
        // The state renderers and retry listener are set before showLoading so later state changes
        // can draw them.
        stateController.config.apply {
            retryListener = TradeWayClickListener(this@TradeWayActivity)
            // Gets a SimpleStateView from the layout, built through its Context constructor when
            // needed, resets it, then shows the empty text and image with no button; onError below
            // does the same but adds a retry button wired to retryListener.
            onEmpty = { layout: StateLayout ->
                val view = layout.obtainStateView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                view.reset()
                view.setTextColor(com.quateria.k23.R.color.textSecondary)
                view.setMessage(emptyText)
                view.setImage(emptyImage)
                view.hideButton()
            }
            onError = { layout: StateLayout ->
                val view = layout.obtainStateView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                view.reset()
                view.setTextColor(com.quateria.k23.R.color.textSecondary)
                view.setMessage(errorText)
                view.setImage(errorImage)
                view.setButton(retryText, retryStyle, retryListener)
            }
        }
        stateController.showLoading()

        with(_binding) {
            toolbar.setNavigationOnClickListener { finish() }
            with(list) {
                // With no item animator, adapter updates redraw rows without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@TradeWayActivity)
                adapter = accountAdapter
            }
        }

        // Adding or editing an account elsewhere triggers a full reload of the list.
        EventBus.observe(this, "event_add_account") { _: String ->
            setFullScreen(true)
        }
        EventBus.observe(this, "event_edit_account") { _: String ->
            setFullScreen(true)
        }
    }

    private fun onCode(code: String, link: String) {
        // Stores when the code step finished, then follows the link it was given.
        GameAccount.securityCodeTime = System.currentTimeMillis()
        val uri = Uri.parse(link)
        DeepLinkHandler.handleDeepLink(this, uri, Bundle(), null, RouteOptions.fromUri("parse(uri)", uri))
    }

    private fun onClick(holder: ItemHolder, item: TradeAccount) {
        // For type 1 and id 7 this gives sb/trade_way_detail?type=1&tradeAccountId=7&op=edit; if
        // hasData is false it becomes sb/trade_way_detail?type=1&op=add.
        var link = "sb/trade_way_detail?type=${item.type}&tradeAccountId=${item.id}&op=edit"
        if (!item.hasData) {
            link = "sb/trade_way_detail?type=${item.type}&op=add"
        }
        if (GameAccount.isSecurityCodeSet()) {
            bindPhoneDialog.showWithLink(link)
        } else {
            securityDialog.show()
        }
    }
}
