/*
 * Shows a paged list of items for the topic selected by specialTopicId, under an app bar with a
 * search link and a back-to-top button. setupViews sets up the system bars, the state presenter's
 * empty and error views, and a one-column list with a load-more footer. setFullScreen(true) is the
 * refresh path and setFullScreen(false) fetches the next page. The adapter's tip field holds the
 * paging cursor between calls: a refresh clears it and each success stores the server's next
 * value. A refresh whose response style is above 1 replaces both the adapter and the layout
 * manager, so code must always read the adapter field rather than keep an earlier reference.
 */
package com.solrenix.film.video.ui.discover

import com.velvarix.ServiceLocator

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldero.LoadMoreAdapter
import com.api.VodApi
import com.app.httpcall.collectInActivity
import com.jalnenor.viewBinding
import com.jalrodor.CdnRetryInterceptor
import com.click.onClick
import com.app.core.AppConfig
import com.core.extension.linkTo
import com.core.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.prinolix.ui.ActivityVodTopicBinding
import com.belvitro.UniformSpacingItemDecoration
import com.quatabex.StringBundleProperty
import com.dalnodex.FooterPresenter
import com.itemtype.bindingItemType as bindingOf
import com.ui.listener.StatusBarOffsetListener
import com.ui.listener.VodTopicScrollListener
import com.logger.logd
import com.net.util.NetworkUtils
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.systembar.WindowUtils
import com.net.util.DimensionUtils

class VodTopicActivity : XuArchActivity(R.layout.activity_vod_topic) {
    val binding by viewBinding<ActivityVodTopicBinding>()
    /**
     * Sent as the topic id with every page request, first page and later pages alike.
     */
    private val specialTopicId by StringBundleProperty("0")
    /**
     * Overwritten with the topic title on every successful response, both refresh and load-more.
     */
    @JvmField var topicTitle = ""
    // 4 is the data-binding variable id of the item
    private var adapter = LoadMoreAdapter(
        bindingOf<VodCommon>(R.layout.item_vod_topic_list, 4)
    )
    /**
     * Created lazily, so the presenter is bound to this activity the first time setupViews uses
     * it.
     */
    private val stateView by lazy {
        StatePresenter(0).forActivity(this)
    }

    override fun setupViews() {
        val statusBar = WindowUtils.statusBar(this)
        val barWindow = statusBar.window
        WindowUtils.setDrawBehindStatusBar(barWindow, true)
        barWindow.statusBarColor = 0
        statusBar.setLightMode(false)
        val navigationBar = WindowUtils.navigationBar(this)
        navigationBar.setColor(AppConfig.navigationBarColor)
        navigationBar.setLightMode(false)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.lytSearch.linkTo("vod/search")
        stateView.getPresenter().apply {
            // Retry runs the full refresh path again, so the paging cursor is reset.
            retryListener = View.OnClickListener {
                setFullScreen(true)
            }
            emptyRenderer = { layout ->
                val view = layout.obtainView<SimpleStateView>()
                view.hideLoading()
                view.showHint()
                view.setMessage(emptyText)
                view.setImage(emptyImage)
                view.setButton()
            }
            errorRenderer = { layout ->
                val view = layout.obtainView<SimpleStateView>()
                view.hideLoading()
                view.showHint()
                view.setMessage(errorText)
                view.setImage(errorImage)
                view.setButton(retryText, retryStyle, retryListener)
            }
        }
        binding.itemList.itemAnimator = null
        binding.itemList.addItemDecoration(
            UniformSpacingItemDecoration(
                DimensionUtils.dpToPx(resources, 15).toInt()
            )
        )
        binding.itemList.layoutManager = LinearLayoutManager(this)
        adapter.setFooterFactory(FooterPresenter())
        // Stays false until the first successful response sets it to true.
        adapter.hasMore = false
        // Load-more requests pass isRefresh false, which keeps adapter.tip and so asks for the
        // page after the last one received.
        adapter.setLoadMoreAction {
            setFullScreen(false)
        }
        binding.itemList.adapter = adapter
        binding.appBar.addOnOffsetChangedListener(StatusBarOffsetListener(this))
        binding.btnTop.onClick {
            binding.itemList.scrollToPosition(0)
        }
        binding.itemList.addOnScrollListener(VodTopicScrollListener(this))
    }

    override fun setFullScreen(isRefresh: Boolean) {
        // Only a refresh checks the network first; when offline it shows the error state and sends
        // no request.
        if (isRefresh && !NetworkUtils.isNetworkAvailable(this)) {
            stateView.showError()
            return
        }
        if (isRefresh) {
            // An empty cursor makes the request fetch the first page again.
            adapter.tip = ""
        }
        val call = ServiceLocator.getService(VodApi::class.java)
            .getTopicList(specialTopicId, adapter.tip)
            .collectInActivity(this) { value ->
                if (isRefresh) {
                    // Any refresh response resets the counter, while a refresh that fails in
                    // onError increments it.
                    CdnRetryInterceptor.cacheFailCount = 0
                    // Only refresh responses change the full-screen state; load-more outcomes
                    // leave it as it is.
                    if (value.isSuccess) stateView.showContent() else {
                        stateView.showError()
                        // The block passed here repeats the refresh.
                        carouselLine {
                            setFullScreen(true)
                        }
                    }
                }
                if (value.isSuccess) {
                    // styles above 1 replace the adapter and layout on refresh
                    if (isRefresh && value.data.style > 1) {
                        // For example, style 3 gives a three-column grid with the list3 layout and
                        // style 2 a two-column grid, while any other style above 1, such as 4,
                        // goes back to the single-column list.
                        when (value.data.style) {
                            3 -> {
                                binding.itemList.layoutManager = GridLayoutManager(this, 3)
                                adapter = LoadMoreAdapter(bindingOf<VodCommon>(R.layout.item_vod_topic_list3, 4))
                            }
                            2 -> {
                                binding.itemList.layoutManager = GridLayoutManager(this, 2)
                                adapter = LoadMoreAdapter(bindingOf<VodCommon>(R.layout.item_vod_topic_list2, 4))
                            }
                            else -> {
                                binding.itemList.layoutManager = LinearLayoutManager(this)
                                adapter = LoadMoreAdapter(bindingOf<VodCommon>(R.layout.item_vod_topic_list, 4))
                            }
                        }
                        // The new adapter starts with none of the old setup, so the footer,
                        // hasMore and load-more action are set again exactly as in setupViews.
                        adapter.setFooterFactory(FooterPresenter())
                        binding.itemList.adapter = adapter
                        adapter.hasMore = false
                        adapter.setLoadMoreAction {
                            setFullScreen(false)
                        }
                    }
                    if (!adapter.hasMore) {
                        adapter.hasMore = true
                    }
                    // The header is rebound only on refresh, and only when the topic differs from
                    // the one already bound.
                    if (isRefresh && binding.topicHeader != value.data.topic) {
                        binding.setTopicHeader(value.data.topic)
                    }
                    topicTitle = value.data.topic.title
                    // Stores the cursor for the next load-more request.
                    adapter.tip = value.data.next
                    // The second argument is true only when next is non-empty, so an empty next
                    // marks the last page.
                    adapter.setItems(value.data.items, value.data.next.isNotEmpty(), isRefresh)
                }
            }
        call.onError {
            "catch vod $it".logd()
            if (isRefresh) {
                // Counts failed refreshes until a later refresh response resets the count to 0.
                CdnRetryInterceptor.cacheFailCount++
                stateView.showError()
                carouselLine {
                    setFullScreen(true)
                }
            } else {
                // A failed load-more shows the failure in the footer and keeps the items already
                // listed.
                adapter.showLoadFailed()
                carouselLine(null)
            }
        }
        // The progress dialog is attached to every call, for refresh and load-more alike.
        call.showProgressDialog(this, getString(R.string.common_loading))
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}
