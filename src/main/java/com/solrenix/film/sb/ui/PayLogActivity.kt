/*
 * Shows the user's pay-order history as a paged list and lets them clear it after entering a
 * security code. A refresh or retry clears the adapter's tip, then PayService.listPayOrders is
 * called with that tip as a cursor. Each successful response stores its next value back into the
 * tip for the following load-more call. The state layout switches between content and error only
 * on refresh, while load-more failures go to the adapter footer. Clearing first checks GameAccount
 * for a security code, then sends the password to UserService.clearLog.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.httpcall.collectInActivity
import com.game.account.GameAccount
import com.peldero.LoadMoreAdapter
import com.api.PayService
import com.api.UserService
import com.binder.BindingItemType
import com.ui.binding.ListLayoutBinding
import com.app.http.showProgress
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.click.throttleClick
import com.belvitro.SpacingItemDecoration
import com.quanerel.DeepLinkHandler
import com.footer.LoadMoreFooterFactory
import com.dalneza.ApiServiceFactory
import com.dalneza.CacheLimitInterceptor
import com.net.util.NetworkUtils
import com.route.RouteOptions
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.PayOrder
import com.solrenix.film.sb.lib.base.BaseActivity
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog

class PayLogActivity : BaseActivity(R.layout.activity_pay_log) {

    private val binding by viewBinding<ListLayoutBinding>()

    /**
     * Built only on first show; confirming opens the sb/security_phone deep link so the user can
     * set a security code before clearing.
     */
    private val securityDialog by lazy {
        ConfirmDialog(this, "为保障您的资产安全，请先设置安全码后操作") {
            val bundle = Bundle()
            val uri = Uri.parse("sb/security_phone")
            DeepLinkHandler.handleDeepLink(this, uri, bundle, null, RouteOptions())
        }
    }

    /**
     * The dialog passes the entered password and code to onCode.
     */
    private val codeDialog by lazy {
        SecurityCodeDialog(this, ::onCode)
    }

    private val adapter = LoadMoreAdapter(
        BindingItemType(PayOrder::class.java, R.layout.item_pay_logs) { holder, item ->
            // 获取 Binding 实例
            val b = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
            // 显式调用 setVariable 绑定变量 (ID = 4, item)
            b?.setVariable(4, item)
        }
    )

    /**
     * Lazy, so the state layout is looked up through binding only when first used.
     */
    private val stateController by lazy {
        StatePresenter(0).forLayout(binding.lytState)
    }

    override fun setupViews() {
        setupStatusBar()
        stateController.config.apply {
            // Retry from the error view reruns a full refresh.
            retryListener = View.OnClickListener {
                setFullScreen(true)
            }
            loadingRenderer = { layout ->
                val view = layout.contentView<SimpleStateView>()
                view.setTextColor(com.quateria.k23.R.color.textSecondary)
                view.setTitle(loadingTextRes)
                view.image = loadingImage
                view.hideRetryButton()
            }
            errorRenderer = { layout ->
                val view = layout.contentView<SimpleStateView>()
                view.setTextColor(com.quateria.k23.R.color.textSecondary)
                view.setTitle(errorTextRes)
                view.image = errorImage
                view.showRetry(showRetryButton, retryTextRes, retryListener)
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Clear-button taps use a 3000 ms throttle window; without a security code the user is
        // sent to set one instead of seeing the code dialog.
        throttleClick(3000L, binding.btnClear) {
            if (GameAccount.isSecurityCodeSet()) {
                codeDialog.showWithLink("")
            } else {
                securityDialog.show()
            }
        }
        binding.list.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@PayLogActivity, LinearLayoutManager.VERTICAL, false)
            // Converts 10 dp to whole pixels, e.g. 30 px at a density of 3.0.
            val space = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                this@PayLogActivity.resources.displayMetrics
            ).toInt()
            addItemDecoration(SpacingItemDecoration(space, space))
            val footerFactory = LoadMoreFooterFactory()
            this@PayLogActivity.adapter.setFooterFactory(footerFactory)
            adapter = this@PayLogActivity.adapter
            // Paging starts switched off and is switched on after the first successful response.
            this@PayLogActivity.adapter.setHasMore(false)
            this@PayLogActivity.adapter.setLoadMoreAction {
                setFullScreen(false)
            }
        }
    }

    /**
     * Serves both full refresh (isRefresh true) and load-more (false); the tip in the adapter
     * carries the cursor between calls.
     */
    override fun setFullScreen(isRefresh: Boolean) {
        // 1. 网络检查
        if (isRefresh && !NetworkUtils.isNetworkAvailable(this)) {
            stateController.showError()
            return
        }

        if (isRefresh)
            // Refresh clears the cursor so the request does not continue from the previous page.
            adapter.setTip("")

        ApiServiceFactory.createService(PayService::class.java)
            .listPayOrders(adapter.tip)
            .collectInActivity(this) {
                // Only a refresh drives the page state; load-more results never replace the list
                // with the error view.
                if (isRefresh) {
                    // 刷新时重置计数
                    CacheLimitInterceptor.logicCount = 0
                    if (it.isSuccess)
                        stateController.showContent()
                    else
                        stateController.showError()
                }
                if (it.isSuccess) {
                    // Example: a response with an empty next calls setItems with hasMore false, so
                    // no further page is requested.
                    if (!adapter.hasMore)
                        adapter.setHasMore(true)
                    adapter.setTip(it.data.next)
                    adapter.setItems(
                        it.data.items,
                        it.data.next.isNotEmpty(),
                        isRefresh
                    )
                } else if (!isRefresh) {
                    adapter.showLoadFailed()
                }
            }
            .apply {
                onError {
                    // A full-page error is shown only when a refresh leaves nothing on screen;
                    // otherwise loaded rows stay and the footer reports the failure.
                    if (isRefresh && adapter.items.isEmpty()) {
                        CacheLimitInterceptor.logicCount++
                        stateController.showError()
                    } else {
                        adapter.showLoadFailed()
                    }
                }
            }
            .showProgress(this, getString(R.string.common_loading))
    }

    private fun onCode(
        password: String,
        code: String
    ) {
        // The result goes to CodeResultHandler and errors to CodeErrorHandler, both bound to this
        // activity.
        ApiServiceFactory.createService(UserService::class.java)
            .clearLog("1", password)
            .collectInActivity(this, CodeResultHandler(this))
            .apply {
                onError(CodeErrorHandler(this@PayLogActivity))
            }
            .showProgress(this, getString(R.string.common_loading))
    }

    companion object {
        const val PAGE_START = 0
    }
}
