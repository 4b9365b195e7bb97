/*
 * Shows the user's trade log as a paged list inside a state layout that switches between content,
 * empty and error views. setFullScreen(true) reloads from the first page and setFullScreen(false)
 * fetches the next one. The adapter's tip holds the paging cursor: it is cleared on reload and
 * replaced by each response's next value. The clear button either asks for a security code and
 * sends it to the clear-log call, or first sends the user to set one.
 */
package com.solrenix.film.sb.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.account.AccountInfo
import com.adapter.ListFactory
import com.api.TradeService
import com.api.UserService
import com.app.httpcall.collectInActivity
import com.ui.binding.ActivityStateListBinding
import com.app.http.launchWithLoading
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.click.clickFilter
import androidx.databinding.DataBindingUtil
import com.footer.LoadingFooterFactory
import com.dalneza.ApiServiceFactory
import com.dalneza.XuInit
import com.peldero.LoadMoreAdapter
import com.navigation.Navigator
import com.net.util.NetworkUtils
import com.route.RouteRequest
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeItem
import com.solrenix.film.sb.lib.base.BaseActivity
import com.solrenix.film.sb.lib.base.viewBinding
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog

class TradeLogActivity : BaseActivity(R.layout.activity_trade_log) {
    private val binding: ActivityStateListBinding by viewBinding()

    override fun setupViews() {
        setupWindow()
        stateLayoutHolder.config().apply {
            retryListener = View.OnClickListener {
                // Retry from the error view runs a full reload, which checks the network again.
                setFullScreen(true)
            }
            // Empty state: message and image only, no action button
            emptyViewFactory = { layout ->
                val view = layout.obtainView {
                    // The view is built through its public Context constructor, and obtainView
                    // receives this lambda as its builder.
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                view.setTextColor(com.quateria.k23.R.color.textSecondary)
                view.setMessage(emptyText)
                view.setImage(emptyImage)
                view.hideAction()
            }
            // Error state: message, image and a retry action
            errorViewFactory = { layout ->
                val view = layout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                view.setTextColor(com.quateria.k23.R.color.textSecondary)
                view.setMessage(errorText)
                view.setImage(errorImage)
                view.setAction(retryText, retryStyle, retryListener)
            }
        }
        with(binding) {
                toolbar.setNavigationOnClickListener {
                    finish()
                }
                // Clearing the logs needs a security code; without one the user is asked to set it first
                btnClear.clickFilter(3000L) {
                    if (AccountInfo.hasSecurityCode()) {
                        smsCodeDialog.showDialog("")
                    } else {
                        securityDialog.show()
                    }
                }
                with(list) {
                    // A null animator turns off RecyclerView item animations, so pages are added
                    // without animated changes.
                    setItemAnimator(null)
                    layoutManager = LinearLayoutManager(this@TradeLogActivity, LinearLayoutManager.VERTICAL, false)
                    val factory = LoadingFooterFactory()
                    val adapter = tradeAdapter.apply {
                        setFooterFactory(factory)
                    }
                    setAdapter(adapter)
                    // Paging starts switched off, and the first successful response turns it on.
                    // This stops the footer from asking for a next page before the first reload.
                    adapter.setHasMore(false)
                    // Load-more fetches the next page using the cursor left in the adapter's tip.
                    adapter.setLoadMoreAction {
                         setFullScreen(false)
                    }
                }
        }
    }
    override fun setFullScreen(isRefresh: Boolean) {
        // Only reloads check the network up front. A failed load-more ends in onError, which marks
        // the footer as failed.
        if (isRefresh && !NetworkUtils.isNetworkAvailable(this)) {
            stateLayoutHolder.showError()
            return
        }
        val adapter = tradeAdapter
        // Clearing the cursor makes the request start from the first page. For example, a reply
        // with next "abc" stores "abc" for the next load-more. A reply with an empty next passes
        // false as the has-more flag to setItems.
        if (isRefresh) adapter.setTip("")
        val call = ApiServiceFactory.createService(TradeService::class.java)
            .listOrders(adapter.tip)
            .collectInActivity(this, onResult = {
                if (isRefresh) {
                    // Any reload that gets a result resets the shared error counter, whether it
                    // succeeded or not.
                    XuInit.errorCount = 0
                    if (it.isSuccess()) stateLayoutHolder.showContent() else stateLayoutHolder.showError()
                }
                if (it.isSuccess()) {
                    if (!adapter.hasMore) adapter.setHasMore(true)
                    adapter.setTip(it.data.next)
                    adapter.setItems(it.data.items, it.data.next.isNotEmpty(), isRefresh)
                } else if (!isRefresh) {
                    // A failed load-more keeps the rows already shown and shows the failure in the
                    // footer.
                    adapter.showLoadFailed()
                }
            })
        call.onError {
            // The error view replaces the list only when a reload fails with nothing loaded;
            // otherwise the rows stay.
            if (isRefresh && adapter.items.isEmpty()) {
                XuInit.errorCount++
                stateLayoutHolder.showError()
            } else {
                adapter.showLoadFailed()
            }
        }
        // The request starts only after both callbacks are attached.
        call.launchWithLoading(this, getString(R.string.common_loading))
    }

    private val stateLayoutHolder by lazy {
        // Lazy, so the state presenter is created from binding.lytState on first use, after the
        // views exist.
        StatePresenter(0).forLayout(binding.lytState)
    }

    /**
     * Created with the activity and reused by every reload, so its items and cursor last across
     * refreshes.
     */
    private val tradeAdapter = LoadMoreAdapter(
        ListFactory(TradeItem::class.java, R.layout.item_trade_logs) { holder, item ->
            // 4 is the data-binding variable id of the bound item
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    private val securityDialog by lazy {
        ConfirmDialog(this, "\u4e3a\u4fdd\u969c\u60a8\u7684\u8d44\u4ea7\u5b89\u5168\uff0c\u8bf7\u5148\u8bbe\u7f6e\u5b89\u5168\u7801\u540e\u64cd\u4f5c") {
            // Confirming opens the security-code route, with an empty Bundle as its arguments.
            val uri = Uri.parse("sb/security_phone")
            Navigator.navigate(this, uri, Bundle(), null, RouteRequest(uri))
        }
    }
    private val smsCodeDialog by lazy {
        // The code the user enters is sent as the otp argument of clearLog. The result and errors
        // go to the clear-log callback classes.
        SecurityCodeDialog(this,  { otp, deviceId ->
            val call = ApiServiceFactory.createService(UserService::class.java)
                .clearLog("2", otp)
                .collectInActivity(this, ClearLogResultCallback(this))
            call.onError(ClearLogErrorCallback(this))
            call.launchWithLoading(this, getString(R.string.common_loading))
        })
    }
}
