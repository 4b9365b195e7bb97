/*
 * Shows a paged article list under a toolbar that starts transparent, with a scroll listener and a
 * back-to-top button. setupSystemBars lays the window out behind a transparent status bar and
 * wires the list, its load-more adapter, the scroll listener and the back-to-top button.
 * setFullScreen fetches one page from FastApi using the adapter's next cursor. A refresh resets
 * that cursor and switches the state layout between content and error, while a load-more call only
 * appends rows or ends the footer's loading. The adapter's next field is the shared paging state:
 * each successful response writes it, and the following request reads it.
 */
package com.solrenix.film.video.ui.article

import com.velvarix.ServiceLocator

import android.graphics.Color
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.httpcall.httpCall
import com.adapter.MultipleItemRvAdapter
import com.api.FastApi
import com.ixleza.ListRefreshClickListener
import com.ixleza.ListScrollListener
import com.b.rv.itemtype.ItemHolder
import com.zenbevex.extension.setPaddingSmart
import com.zenbevex.extension.viewBinding
import com.app.http.showDialog
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateLayoutActions
import com.click.clickTrigger
import com.common.BarColor
import androidx.databinding.DataBindingUtil
import com.debug.DebugCounter
import com.fenlenia.SpaceItemDecorationVertical
import com.dimension.dp
import com.extra.Bundle
import com.itemtype.BindingItemType
import com.peldero.LoadMoreView
import com.log.Logger2
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommon
import com.systembar.navigationBarOf
import com.systembar.setContentBehindNavigationBar
import com.systembar.setContentBehindStatusBar
import com.systembar.statusBarOf
import com.viewbinding.ActivityArticleListBinding
import com.windowcompat.CutoutMode

class ArticleListActivity: XuArchActivity(R.layout.activity_article_list) {

    var pageIndex = 0
    /** The list's last scroll offset, kept by its scroll listener (ListScrollListener). */
    @JvmField var lastScrollY = 0
    private val binding by viewBinding<ActivityArticleListBinding>()
    private val title by Bundle<String>("影评列表")
    /**
     * Adapter with a single row type that binds each ArticleCommon to item_article_list through
     * the row's data binding; it also holds the paging cursor and the load-more flags.
     */
    private val loadMoreAdapter = run {
        val onClick: ((ItemHolder, Any?) -> Unit)? = null
        val itemId = 4
        MultipleItemRvAdapter(
            BindingItemType(ArticleCommon::class.java, R.layout.item_article_list) { holder, item ->
                if (onClick != null) {
                    holder.itemView.setOnClickListener { onClick(holder, item) }
                }
                // hands the row's item to the data binding of its layout
                DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(itemId, item)
            }
        )
    }
    /**
     * Built lazily, so binding.lytState is looked up only on first use.
     */
    private val stateActions by lazy {
        StateLayoutActions(0).bind(binding.lytState)
    }

    override fun setFullScreen(isRefresh: Boolean) {
        if(isRefresh) {
                // A refresh clears the cursor so the request starts again from the first page
                // instead of after the last loaded one.
                loadMoreAdapter.next = ""
            }
        val call = ServiceLocator.getService(FastApi::class.java).getArticleList(loadMoreAdapter.next)
                .httpCall(this) { result ->
                    if(isRefresh) {
                        DebugCounter.tick(0)
                        if(result.isSuccess) {
                            stateActions.showContent()
                        } else {
                            stateActions.showError()
                            // Retrying from the error state repeats a full refresh from the first
                            // page.
                            setRetryHandler { setFullScreen(true) }
                        }
                    }
                    if(result.isSuccess) {
                        // Load-more stays off until a page has loaded successfully, so the footer
                        // cannot ask for a page before a cursor exists.
                        loadMoreAdapter.isLoadMoreEnable = true
                        loadMoreAdapter.next = result.data.next
                        // More pages are offered only while the server returns a non-empty cursor;
                        // a next of "" ends paging.
                        loadMoreAdapter.setData(result.data.items, result.data.next.isNotEmpty(), isRefresh)
                    } else if(!isRefresh) {
                        // A failed next page only ends the footer's loading state, and the cursor
                        // stays unchanged for another try.
                        loadMoreAdapter.loadMoreFinish()
                    }
                }
        // Refresh errors show the error state with a retry, while load-more errors end the
        // footer's loading and clear the retry handler.
        call.onError { e ->
            Logger2.log("catch article $e")
            if(isRefresh) {
                DebugCounter.tick()
                stateActions.showError()
                setRetryHandler { setFullScreen(true) }
            } else {
                loadMoreAdapter.loadMoreFinish()
                setRetryHandler(null)
            }
        }
        // Shows a loading dialog with the common_loading text for this call.
        call.showDialog(this, getString(R.string.common_loading))
    }

    override fun setupSystemBars() {
        // Cutout mode is applied only on API 28 and above, and any exception it throws is ignored
        // so the rest of the bar setup still runs.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                val attributes = window.attributes
                CutoutMode.enable(attributes)
                window.attributes = attributes
            } catch (e: Exception) {
            }
        }
        val statusBar = statusBarOf(this)
        val statusBarWindow = statusBar.window
        setContentBehindStatusBar(statusBarWindow, true)
        // Color 0 is fully transparent, so the content laid out behind the status bar shows
        // through it.
        statusBarWindow.statusBarColor = 0
        statusBar.setLight(false)
        val navigationBar = navigationBarOf(this)
        // Unlike the status bar, the navigation bar does not have content drawn behind it.
        setContentBehindNavigationBar(navigationBar.window, false)
        navigationBar.setColor(BarColor.DEFAULT)
        navigationBar.setLight(false)
        stateActions.actions().retryListener = ListRefreshClickListener(this)

        binding.run {
            toolbar.setNavigationOnClickListener { finish() }
            toolbarTitle.text = title
            list.run {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                itemAnimator = null
                addItemDecoration(SpaceItemDecorationVertical(this@ArticleListActivity.resources.dp(15).toInt()))
                layoutManager = LinearLayoutManager(this@ArticleListActivity)
            }
            loadMoreAdapter.run {
                loadMoreView = LoadMoreView()
                // Stays off until setFullScreen receives a successful page.
                isLoadMoreEnable = false
                setOnLoadMoreListener {
                    this@ArticleListActivity.setFullScreen(false)
                }
            }
            list.adapter = loadMoreAdapter

            toolbar.setPaddingSmart()
            toolbar.setBackgroundColor(Color.TRANSPARENT)
            // The title starts invisible and the toolbar background transparent, which is the
            // starting state the scroll listener below begins from.
            toolbarTitle.alpha = 0f


            val toolbarHeight = this@ArticleListActivity.resources.dp(210).toInt()
            val onScrollListener = ListScrollListener(this@ArticleListActivity, toolbarHeight, binding,
                    ContextCompat.getColor(this@ArticleListActivity.applicationContext, R.color.bgPrimary) and 0x00FFFFFF)
            scrollView.setOnScrollChangeListener(onScrollListener)

            // The back-to-top action receives the same binding that the scroll listener uses.
            btnTop.clickTrigger(BackToTopAction(binding))
        }
    }
}
