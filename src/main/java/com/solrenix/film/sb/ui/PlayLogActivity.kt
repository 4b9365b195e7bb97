/*
 * Shows the member's game records as a paged list with a load-more footer. setupViews starts with
 * loadPage(true), and the footer's action calls loadPage(false). The adapter's tip carries the
 * cursor: each successful answer stores its next cursor, and more pages are offered only while
 * that cursor is not empty.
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
import com.solrenix.film.sb.data.GameLog
import com.solrenix.film.sb.lib.base.BaseActivity
import com.ui.binding.ItemGameLogBinding
import com.viewbinding.vb

/** 游戏记录 (sb/play_log): the games the member played (user/gameLogs), page by page. */
class PlayLogActivity : BaseActivity(R.layout.activity_play_log) {

    private val toolbar by vb<CenteredTitleBar>(R.id.toolbar)
    private val list by vb<RecyclerView>(R.id.list)
    /**
     * Lazy, so the state layout is looked up when setupViews first uses it, not at construction.
     */
    private val stateHelper by lazy { StatePresenter(0).forLayout(requireViewById<StateLayout>(R.id.lyt_state)) }

    private val adapter = LoadMoreAdapter(
        BoundItemType(GameLog::class.java, R.layout.item_game_logs, { ItemGameLogBinding(it, null) })
    )

    override fun setupViews() {
        setupStatusBar()
        toolbar.setNavigationOnClickListener { finish() }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // No load-more runs until the first answer reports a next page.
        adapter.setHasMore(false)
        adapter.setLoadMoreAction { loadPage(false) }
        stateHelper.showLoading()
        loadPage(true)
    }

    /** Loads the first page on a refresh, else the page after the last one loaded. */
    fun loadPage(isRefresh: Boolean) {
        // Clearing the cursor before the request reads it makes a refresh start over instead of
        // continuing.
        if (isRefresh) adapter.setTip("")
        ApiServiceFactory.createService(UserService::class.java).listGameLogs(adapter.tip)
            .collectInActivity(this) { result ->
                if (result.isSuccess) {
                    adapter.setTip(result.data.next)
                    adapter.setItems(result.data.items, result.data.next.isNotEmpty(), isRefresh)
                    // Checked after setItems, so it looks at all the rows the adapter holds, not
                    // only this page.
                    if (adapter.items.isEmpty()) stateHelper.showEmpty() else stateHelper.showContent()
                } else if (isRefresh) {
                    stateHelper.showError()
                } else {
                    // A failed later page keeps earlier rows and marks only the footer.
                    adapter.showLoadFailed()
                }
            }
            .onError { if (isRefresh) stateHelper.showError() else adapter.showLoadFailed() }
    }

    companion object {
        /** The reload listener's request code for this screen. */
        @JvmField
        val requestCode = 0
    }
}
