/*
 * Shows a paged list of video timeline entries mixed with ad entries, loaded from VodApi.
 * setFullScreen(true) clears the adapter's tip cursor, fetches the first page and drives the
 * page-level content or error state. setFullScreen(false) is the adapter's load-more action: it
 * reuses the stored tip to fetch the next page. A successful response stores data.next as the new
 * tip and hands the items, filtered by AdPlaceFilter, to the adapter.
 */
package com.solrenix.film.video.ui.discover

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.httpcall.collectInActivity
import com.helper.AdPlaceFilter
import com.api.VodApi
import com.quatabex.StringBundleProperty
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.clicks.onClick
import com.counter.FailCounter
import com.debug.DebugLog
import com.dalnodex.FooterPresenter
import com.itemtype.BindingItemType as DataBindingItemType
import com.itemtype.ViewItemType
import com.itemtype.itemViewBind
import com.ui.listener.TimelineClickListener
import com.ui.listener.VodTimelineScrollListener
import com.peldero.LoadMoreAdapter
import com.log.Logger2
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTimeline
import com.solrenix.film.video.data.VodTimeline
import com.listeners.SecurityConfirmClickListener
import com.velvarix.ServiceLocator
import com.viewbinding.viewBinding
import com.prinolix.ui.ListToolbarBinding

class VodTimelineActivity : XuArchActivity(R.layout.activity_vod_timeline) {

    val binding by viewBinding<ListToolbarBinding>()

    private val title by StringBundleProperty("影片推荐列表", 2)
    private val timelineId by StringBundleProperty("0", 2)
    /**
     * Holds two row kinds: VodTimeline rows filled through data binding, and VodAdTimeline rows
     * built as VodTimelineAdView.
     */
    val adapter = LoadMoreAdapter(
        DataBindingItemType(VodTimeline::class.java, R.layout.item_vod_timeline) { holder, item ->
            // 4 is the data-binding variable id of the item
            val itemBinding: ViewDataBinding? = androidx.databinding.DataBindingUtil.getBinding(holder.itemView)
            // DataBindingUtil.getBinding returns null for a view not inflated through data
            // binding, so such a row is left unfilled.
            itemBinding?.setVariable(4, item)
        },
        ViewItemType(VodAdTimeline::class.java, VodTimelineAdView::class.java, ::itemViewBind)
    )

    override fun setFullScreen(isRefresh: Boolean) {
        if (isRefresh) {
            // An empty tip makes the request start from the first page instead of continuing from
            // the last cursor.
            adapter.setTip("")
        }

        // adapter.tip serves as the page cursor and is replaced by each successful response's next
        // value.
        ServiceLocator.getService(VodApi::class.java)
            .vodTimeline(timelineId, adapter.tip)
            .collectInActivity(this@VodTimelineActivity) {
                if (isRefresh) {
                    DebugLog.print(StringBuilder("xxx "), FailCounter.count)
                    // The counter resets on any refresh response, even one with isSuccess false,
                    // and rises only when a refresh ends in onError.
                    FailCounter.count = 0
                    if (it.isSuccess) stateHolder.showContent() else {
                        stateHolder.showError()
                        // The dialog's action re-runs a full refresh.
                        showLineDialog {
                            setFullScreen(true)
                        }
                    }
                }
                if (it.isSuccess) {
                    // The second setItems argument then settles paging, e.g. next "" gives false,
                    // so load-more stops.
                    adapter.setHasMore(true)
                    adapter.setTip(it.data.next)
                    adapter.setItems(
                        AdPlaceFilter.filterVisibleItems(it.data.items),
                        it.data.next.isNotEmpty(),
                        isRefresh
                    )
                }
            }.onError {
                Logger2.log("catch vod $it")
                if (isRefresh) {
                    DebugLog.print(StringBuilder("xxx "), FailCounter.count)
                    FailCounter.count++
                    stateHolder.showError()
                    showLineDialog {
                        setFullScreen(true)
                    }
                } else {
                    // A failed page load keeps loaded rows visible, marks the footer failed and
                    // shows the dialog with no retry action.
                    adapter.showLoadFailed()
                    showLineDialog(null)
                }
            }.showProgressDialog(this@VodTimelineActivity, getString(R.string.common_loading))
    }


    /**
     * Lazy, so binding.lytState is first read on first use, once the layout exists.
     */
    private val stateHolder by lazy {
        StatePresenter(0).forLayout(binding.lytState)
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener(TimelineClickListener(this, 0))
        binding.toolbar.setTitle(title)
        stateHolder.presenter.retryListener = SecurityConfirmClickListener(this, 1)

        binding.list.itemAnimator = null
        binding.list.layoutManager = LinearLayoutManager(this@VodTimelineActivity)
        adapter.setFooterFactory(FooterPresenter(0, 15))
        // Paging stays off until a successful response turns it on.
        adapter.setHasMore(false)
        // Passing false keeps the current tip, so the next page is requested.
        adapter.setLoadMoreAction {
            setFullScreen(false)
        }

        binding.list.adapter = adapter
        binding.list.addOnScrollListener(VodTimelineScrollListener(this))
        binding.btnTop.onClick(TimelineScrollTopClick(this))
    }

    companion object {
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}
