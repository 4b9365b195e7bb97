/*
 * Shows the member's game profit records as a paged list with a load-more footer. setupViews wires
 * the list and starts the first load through setFullScreen(true), and the footer's action calls
 * setFullScreen(false) for the next page. The adapter's tip holds the cursor between requests:
 * each successful answer stores its next cursor there, and an empty next turns the footer off.
 */
package com.solrenix.film.sb.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.api.UserService
import com.app.httpcall.collectInActivity
import com.b.widget.CenteredTitleBar
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.dalneza.ApiServiceFactory
import com.peldero.LoadMoreAdapter
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.GameProfit
import com.solrenix.film.sb.lib.base.BaseActivity
import com.ui.binding.GameProfitItemBinding
import com.viewbinding.vb

/** 收益记录 (sb/income_log): the member's game profits and losses (user/profits), page by page. */
class IncomeLogActivity : BaseActivity(R.layout.activity_income_log) {

    private val toolbar by vb<CenteredTitleBar>(R.id.toolbar)
    private val list by vb<RecyclerView>(R.id.list)
    /**
     * Lazy, so the view lookup runs on first use in setupViews rather than at construction, when
     * the activity has no views yet.
     */
    private val stateHelper by lazy { StatePresenter(0).forLayout(requireViewById<StateLayout>(R.id.lyt_state)) }

    private val adapter = LoadMoreAdapter(
        BoundItemType(GameProfit::class.java, R.layout.item_income_logs, { GameProfitItemBinding(it, null) })
    )

    override fun setupViews() {
        setupStatusBar()
        toolbar.setNavigationOnClickListener { finish() }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The footer stays off until the first answer reports a next cursor, so no later page is
        // asked for before the first one.
        adapter.setHasMore(false)
        adapter.setLoadMoreAction { setFullScreen(false) }
        stateHelper.showLoading()
        setFullScreen(true)
    }

    /** Loads the first page on a refresh, else the page after the last one loaded. */
    override fun setFullScreen(isFullScreen: Boolean) {
        // A refresh clears the cursor before the request below reads it, so the list starts over
        // instead of continuing.
        if (isFullScreen) adapter.setTip("")
        ApiServiceFactory.createService(UserService::class.java).listProfits(adapter.tip)
            .collectInActivity(this) { result ->
                if (result.isSuccess) {
                    adapter.setTip(result.data.next)
                    adapter.setItems(result.data.items, result.data.next.isNotEmpty(), isFullScreen)
                    if (adapter.items.isEmpty()) stateHelper.showEmpty() else stateHelper.showContent()
                } else if (isFullScreen) {
                    stateHelper.showError()
                } else {
                    // A failed later page keeps the rows already shown and only marks the footer
                    // as failed.
                    adapter.showLoadFailed()
                }
            }
            .onError { if (isFullScreen) stateHelper.showError() else adapter.showLoadFailed() }
    }

    companion object {
        /** The first page's cursor. */
        @JvmField
        val DEFAULT_PAGE = 0
    }
}
